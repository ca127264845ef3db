// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat): group manager. The chat groups are the game groups' (ImGroupId "team<id>"), kept by the app's backend, which the service asks over HTTP.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The backend (at the app's setting juduapp.api) opens a chat group for each game group, keeps its members
 * (the game group's) and posts messages into it (a member joined, a member left). The service learns the
 * user's groups on loadAllGroups (the user's game groups, as the app's "my groups" asks), a group's members
 * when a message is sent into it (GetImGroupInfo, as ChatActivity asks), and the messages the backend posted
 * (GetGroupMessages) on loadAllConversations and before a send into the group.
 */
public class EMGroupManager {
    private static final String API = System.getProperty("juduapp.api", "http://127.0.0.1:18090");
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The groups of each user, as of the user's last loadAllGroups. */
    private final Map<String, List<String>> joined = new HashMap<>();
    /** How many of each group's posted messages have been delivered. */
    private final Map<String, Integer> delivered = new HashMap<>();

    public void loadAllGroups() {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            return;
        }
        JsonObject reply = call("/GUTeamCenter/SearchGUTeam", "{\"PageIndex\":1,\"PageSize\":1000,\"GuserId\":\"" + me.substring(4) + "\"}");
        List<String> groups = new ArrayList<>();
        if (reply != null) {
            for (JsonElement team : reply.getAsJsonObject("TData").getAsJsonArray("RowData")) {
                groups.add(team.getAsJsonObject().get("ImGroupId").getAsString());
            }
        }
        joined.put(me, groups);
    }

    List<String> joinedGroups(String user) {
        List<String> groups = joined.get(user);
        return groups == null ? Collections.<String>emptyList() : groups;
    }

    /** The group's members; none when the group is dissolved or unknown. */
    List<String> members(String groupId) {
        JsonObject reply = call("/IMCenter/GetImGroupInfo?imGroupId=" + groupId, null);
        List<String> members = new ArrayList<>();
        if (reply != null && reply.getAsJsonObject("TData").get("Status").getAsInt() != 9) {
            for (JsonElement member : reply.getAsJsonObject("TData").getAsJsonArray("Merbers")) {
                members.add(member.getAsJsonObject().get("ImUid").getAsString());
            }
        }
        return members;
    }

    /** Delivers the messages the backend posted into the group since the last time, each to the members it was posted for. */
    void deliverPosted(String groupId) {
        int since = delivered.containsKey(groupId) ? delivered.get(groupId) : 0;
        JsonObject reply = call("/IMCenter/GetGroupMessages?imGroupId=" + groupId + "&since=" + since, null);
        if (reply == null) {
            return;
        }
        for (JsonElement e : reply.getAsJsonArray("TData")) {
            JsonObject posted = e.getAsJsonObject();
            EMMessage message;
            if (posted.has("Params")) {
                Map<String, String> params = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> param : posted.getAsJsonObject("Params").entrySet()) {
                    params.put(param.getKey(), param.getValue().getAsString());
                }
                message = EMMessage.createCustomSendMessage(posted.get("Event").getAsString(), params, groupId);
            } else {
                message = EMMessage.createTxtSendMessage(posted.get("Text").getAsString(), groupId);
            }
            message.setFrom(posted.get("From").getAsString());
            message.setChatType(EMMessage.ChatType.GroupChat);
            message.msgTime = posted.get("Time").getAsLong();
            message.status = EMMessage.Status.SUCCESS;
            List<String> to = new ArrayList<>();
            for (JsonElement user : posted.getAsJsonArray("To")) {
                to.add(user.getAsString());
            }
            EMChatManager.deliver(message, to);
            delivered.put(groupId, ++since);
        }
    }

    /** One request to the backend (a GET when json is null); the reply, or null when it failed or was refused. */
    private static JsonObject call(String path, String json) {
        Request.Builder request = new Request.Builder().url(API + path);
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        }
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return reply.get("IsError").getAsBoolean() ? null : reply;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
