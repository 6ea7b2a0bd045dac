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
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.local.LocalTeam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ImRoutes {

    private ImRoutes() {
    }

    static void add(BackendServer server) {
        JsonArray notices = new JsonArray();
        for (JsonElement seed : BackendServer.resource("/backend/im_messages.json").getAsJsonArray()) {
            JsonObject attach = seed.getAsJsonObject().getAsJsonObject("attach");
            if (attach.has("messageId")) {
                notices.add(attach);
            }
        }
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
        // the people of contacts.json, some of them (those without a login) known only there
        JsonArray contacts = BackendServer.resource("/backend/contacts.json").getAsJsonObject().getAsJsonArray("people");
        server.routes.put("POST yjy/im/a/chat/group/create", r ->
                record(server, contacts, r, r.body("groupName"), r.body("teamId"), r.body.get("userIds")));
        // the legacy main screen's form of the same record, the users picked as IM accounts
        server.routes.put("POST im/a/chat/createGroupChat", r ->
                record(server, contacts, r, r.body("groupChatName"), r.body("groupChatAccount"), r.body.get("groupChatPeopleList")));
        // a team made on the IM server; any other group is the contacts' (ContactsRoutes, added before)
        BackendServer.Handler contactsGroups = server.routes.get("GET porgan/a/enterprise/book/query/group_chat_people");
        server.routes.put("GET porgan/a/enterprise/book/query/group_chat_people", r -> {
            r.user();
            LocalTeam team = LocalStore.teams.get(r.query.get("groupChatAccount"));
            if (team == null) {
                return contactsGroups.handle(r);
            }
            JsonArray people = new JsonArray();
            for (JsonObject user : members(server, contacts, team)) {
                JsonObject person = new JsonObject();
                person.add("busUserUuid", user.get("userId"));
                person.add("imAccId", user.get("imAccid"));
                person.add("userName", user.get("userName"));
                people.add(person);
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
            for (JsonObject group : server.groups) {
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

    /** The people of the IM server's team, its IM accounts looked up in users.json, then contacts.json. */
    private static List<JsonObject> members(BackendServer server, JsonArray contacts, LocalTeam team) {
        List<JsonObject> known = new ArrayList<>(server.usersByPhone.values());
        for (JsonElement person : contacts) {
            known.add(person.getAsJsonObject());
        }
        List<JsonObject> members = new ArrayList<>();
        for (String account : team.getMembers()) {
            for (JsonObject person : known) {
                if (person.has("imAccid") && person.get("imAccid").getAsString().equals(account)) {
                    members.add(person);
                    break;
                }
            }
        }
        return members;
    }

    /**
     * Records the group of a team made on the IM server: {groupName, teamId, userIds (the members of the
     * IM server's team of that id), creator, members (the creator and userIds, as the contacts' groups
     * have them)}.
     */
    private static Object record(BackendServer server, JsonArray contacts, BackendServer.Request r, String name, String teamId,
                                 JsonElement users) throws BackendServer.Failure {
        JsonObject user = r.user();
        LocalTeam team = teamId == null ? null : LocalStore.teams.get(teamId);
        if (team == null || name == null || users == null || users.getAsJsonArray().size() < 2) {
            throw new BackendServer.Failure(BackendServer.ERROR, "群组信息不完整");
        }
        JsonArray userIds = new JsonArray();
        for (JsonObject person : members(server, contacts, team)) {
            userIds.add(person.get("userId"));
        }
        JsonArray members = new JsonArray();
        members.add(user.get("userId"));
        for (JsonElement id : userIds) {
            if (!members.contains(id)) {
                members.add(id);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("groupName", name);
        group.addProperty("teamId", teamId);
        group.add("userIds", userIds);
        group.add("creator", user.get("userId"));
        group.add("members", members);
        server.groups.add(group);
        server.log("group " + teamId + " " + name);
        return null;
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
