/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the IM screens. A user's
 * detail, the notices that the IM server sends (backend/im_messages.json) with their info page
 * and their sign-off, the groups of the teams that the app created on the IM server, and a team's
 * members as the IM server holds them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.local.LocalTeam;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ImRoutes {

    private ImRoutes() {
    }

    static void add(BackendServer server) {
        JsonArray notices = new JsonArray();
        try (InputStream in = ImRoutes.class.getResourceAsStream("/backend/im_messages.json")) {
            for (JsonElement seed : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject attach = seed.getAsJsonObject().getAsJsonObject("attach");
                if (attach.has("messageId")) {
                    notices.add(attach);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // the groups recorded for teams: {groupName, teamId, userIds, creator, members (the creator and
        // userIds, as the contacts' groups have them)}
        java.util.List<JsonObject> groups = server.groups;
        /* "<messageId>/<userId>" -> the opinion given when signing */
        Map<String, String> signed = new ConcurrentHashMap<>();

        server.routes.put("GET gdAppGov/message/info", r -> {
            JsonObject notice = notice(notices, r.query.get("messageId"));
            if (notice == null) {
                return new BackendServer.Page("<html><body><p>消息不存在</p></body></html>");
            }
            return new BackendServer.Page("<html><head><meta charset=\"utf-8\"><title>" + notice.get("title").getAsString()
                    + "</title></head><body><h3>" + notice.get("title").getAsString() + "</h3><p>"
                    + (notice.has("sender") ? notice.get("sender").getAsString() : "") + " "
                    + (notice.has("sendDate") ? notice.get("sendDate").getAsString() : "") + "</p></body></html>");
        });
        server.routes.put("POST sys/biz/a/workbench/notice/user/sign", r -> {
            JsonObject user = r.user();
            String messageId = r.body("messageId");
            if (notice(notices, messageId) == null) {
                throw new BackendServer.Failure(BackendServer.ERROR, "通知不存在");
            }
            String key = messageId + "/" + user.get("userId").getAsString();
            if (signed.putIfAbsent(key, String.valueOf(r.body("opinion"))) != null) {
                throw new BackendServer.Failure(BackendServer.ERROR, "该通知已签收");
            }
            server.log("sign " + key + ": " + r.body("opinion"));
            return null;
        });
        server.routes.put("POST yjy/im/a/chat/group/create", r -> {
            JsonObject user = r.user();
            JsonElement userIds = r.body.get("userIds");
            if (r.body("teamId") == null || r.body("teamId").isEmpty() || r.body("groupName") == null
                    || userIds == null || userIds.getAsJsonArray().size() < 2) {
                throw new BackendServer.Failure(BackendServer.ERROR, "群组信息不完整");
            }
            JsonObject group = r.body.deepCopy();
            group.add("creator", user.get("userId"));
            JsonArray members = new JsonArray();
            members.add(user.get("userId"));
            for (JsonElement id : userIds.getAsJsonArray()) {
                if (!members.contains(id)) {
                    members.add(id);
                }
            }
            group.add("members", members);
            groups.add(group);
            server.log("group " + r.body("teamId") + " " + r.body("groupName"));
            return null;
        });
        // the legacy main screen's form of the same record: {groupChatName, groupChatAccount, groupChatPeopleList}
        server.routes.put("POST im/a/chat/createGroupChat", r -> {
            JsonObject user = r.user();
            JsonElement userIds = r.body.get("groupChatPeopleList");
            if (r.body("groupChatAccount") == null || r.body("groupChatAccount").isEmpty() || r.body("groupChatName") == null
                    || userIds == null || userIds.getAsJsonArray().size() < 2) {
                throw new BackendServer.Failure(BackendServer.ERROR, "群组信息不完整");
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupName", r.body("groupChatName"));
            group.addProperty("teamId", r.body("groupChatAccount"));
            // the users picked come as IM accounts
            JsonArray ids = new JsonArray();
            for (JsonElement account : userIds.getAsJsonArray()) {
                for (JsonObject other : server.usersByPhone.values()) {
                    if (other.get("imAccid").equals(account)) {
                        ids.add(other.get("userId"));
                    }
                }
            }
            group.add("userIds", ids);
            group.add("creator", user.get("userId"));
            JsonArray members = new JsonArray();
            members.add(user.get("userId"));
            members.addAll(ids);
            group.add("members", members);
            groups.add(group);
            server.log("group " + r.body("groupChatAccount") + " " + r.body("groupChatName"));
            return null;
        });
        // a team made on the IM server; any other group is the contacts' (ContactsRoutes, added before)
        BackendServer.Handler contactsGroups = server.routes.get("GET porgan/a/enterprise/book/query/group_chat_people");
        server.routes.put("GET porgan/a/enterprise/book/query/group_chat_people", r -> {
            r.user();
            LocalTeam team = LocalStore.teams.get(r.query.get("groupChatAccount"));
            if (team == null) {
                return contactsGroups.handle(r);
            }
            JsonArray people = new JsonArray();
            for (String account : team.getMembers()) {
                for (JsonObject user : server.usersByPhone.values()) {
                    if (user.get("imAccid").getAsString().equals(account)) {
                        JsonObject person = new JsonObject();
                        person.add("busUserUuid", user.get("userId"));
                        person.add("imAccId", user.get("imAccid"));
                        person.add("userName", user.get("userName"));
                        people.add(person);
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("imGroupAccount", team.getId());
            info.addProperty("imGroupChatName", team.getName());
            info.add("appMyFriendReqVos", people);
            return info;
        });
        server.routes.put("POST yjy/biz/a/chat/group/list", r -> {
            JsonObject user = r.user();
            boolean mine = Boolean.parseBoolean(r.query.get("is_i_create"));
            JsonArray list = new JsonArray();
            for (JsonObject group : groups) {
                if (!group.has("creator")) {
                    continue; // a contacts' group, not one the app created
                }
                boolean created = group.get("creator").equals(user.get("userId"));
                if (created == mine && (created || group.getAsJsonArray("userIds").contains(user.get("userId")))) {
                    JsonObject item = new JsonObject();
                    item.add("groupName", group.get("groupName"));
                    item.add("teamId", group.get("teamId"));
                    item.addProperty("memberCount", group.getAsJsonArray("userIds").size());
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("oftenGroupList", list);
            return data;
        });
    }

    private static JsonObject notice(JsonArray notices, String messageId) {
        for (JsonElement notice : notices) {
            if (notice.getAsJsonObject().get("messageId").getAsString().equals(messageId)) {
                return notice.getAsJsonObject();
            }
        }
        return null;
    }
}
