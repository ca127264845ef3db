/*
 * Crops bitmaps to a circle and saves bitmaps as PNG files.
 */
package com.example.juduhjgamerandroid.juduapp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * The largest centred circle of the bitmap, outside it transparent.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so its centre lands on the square. A 200x100 bitmap gives size 100 and
        // a translate of (-50, 0), so source columns 50 to 149 fill the circle.
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The circle has radius size/2 at the centre. Pixels outside it stay transparent, since a
        // new ARGB_8888 bitmap starts fully transparent.
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /**
     * Writes the bitmap as dirPath/photoName.png; returns that file's path, or null if it could
     * not be written.
     */
    public static String savePhoto(Bitmap bitmap, String dirPath, String photoName) {
        File dir = new File(dirPath);
        // The mkdirs result is ignored. If the folder cannot be made, opening the stream throws
        // and null is returned.
        dir.mkdirs();
        File file = new File(dir, photoName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. An existing file with the
            // same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
