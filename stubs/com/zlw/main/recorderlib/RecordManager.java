// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib): a microphone that records silence into a WAV file.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private static final int SAMPLE_RATE = 16000;
    private RecordResultListener listener;
    private long startTime = -1;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.listener = listener;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }

    // Writes 16 kHz mono 16-bit silence as long as the recording lasted; does nothing when not recording.
    public void stop() {
        if (startTime < 0) {
            return;
        }
        int samples = (int) ((System.currentTimeMillis() - startTime) * SAMPLE_RATE / 1000);
        startTime = -1;
        File file;
        try {
            // The running application is found through ActivityThread by reflection, because this
            // stub has no init(Application) call as ZlwAudioRecorder does.
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            file = new File(app.getCacheDir(), "record_" + System.currentTimeMillis() + ".wav");
            ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes())
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE)
                    .putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(samples * 2);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(b.array());
            }
        } catch (ReflectiveOperationException | IOException e) {
            file = null;
        }
        if (listener != null) {
            listener.onResult(file);
        }
    }
}
