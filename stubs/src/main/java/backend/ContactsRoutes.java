/*
 * Part of the backend stand-in (see BackendServer): the contacts endpoints of the app's address
 * books, user cards, friends, new-friend requests and groups, served in memory from
 * backend/contacts.json beside users.json. The people are the users of users.json (with a first
 * letter and an e-mail here) and a few colleagues who have no login; companies hold their
 * organisation trees, and what one call changes (a request, an accepted friend, a remark, a
 * deleted friend) the next call shows.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class ContactsRoutes {

    private final BackendServer server;
    /** userId -> the person as users.json and contacts.json give them */
    private final Map<String, JsonObject> people = new LinkedHashMap<>();
    private final List<JsonObject> companies = new ArrayList<>();
    /** userId -> (friend's userId -> the remark this user gave the friend) */
    private final Map<String, Map<String, String>> friends = new ConcurrentHashMap<>();
    /** friend requests {from, to, remark, state}: state "0" sent, "1" passed, "2" refused */
    private final List<JsonObject> requests = new ArrayList<>();

    private ContactsRoutes(BackendServer server) {
        this.server = server;
        JsonObject data = BackendServer.resource("/backend/contacts.json").getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("people")) {
            JsonObject person = element.getAsJsonObject().deepCopy();
            for (JsonObject user : server.usersByPhone.values()) {
                if (user.get("userId").getAsString().equals(person.get("userId").getAsString())) {
                    for (String name : new String[]{"userName", "phone", "imAccid", "position"}) {
                        person.add(name, user.get(name));
                    }
                }
            }
            people.put(person.get("userId").getAsString(), person);
        }
        for (JsonElement company : data.getAsJsonArray("companies")) {
            companies.add(company.getAsJsonObject());
        }
        for (JsonElement pair : data.getAsJsonArray("friends")) {
            befriend(pair.getAsJsonArray().get(0).getAsString(), pair.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement request : data.getAsJsonArray("requests")) {
            JsonObject copy = request.getAsJsonObject().deepCopy();
            copy.addProperty("state", "0");
            requests.add(copy);
        }
        for (JsonElement group : data.getAsJsonArray("groups")) {
            server.groups.add(group.getAsJsonObject());
        }
    }

    static void add(BackendServer server) {
        new ContactsRoutes(server).routes();
    }

    private void routes() {
        Map<String, BackendServer.Handler> routes = server.routes;
        // the IM address book (select contacts), its organisation trees and user cards
        routes.put("GET porgan/a/get/enterprise/query_friend_list", r -> friendsByLetter(me(r), r.query.get("searchName")));
        routes.put("GET porgan/a/enterprise/book/query_organ_tree", r -> {
            JsonObject company = company("busBusinessId", r.query.get("busBusinessId"));
            String parent = orEmpty(r.query.get("organUuid"));
            JsonObject tree = new JsonObject();
            JsonArray organs = new JsonArray();
            for (JsonObject organ : children(company, parent)) {
                JsonObject item = new JsonObject();
                item.add("organId", organ.get("organId"));
                item.add("organName", organ.get("organName"));
                item.add("organUuid", organ.get("organUuid"));
                item.addProperty("userCount", String.valueOf(usersUnder(company, organ).size()));
                organs.add(item);
            }
            tree.add("organList", organs);
            JsonArray users = new JsonArray();
            for (String userId : parent.isEmpty() ? new ArrayList<String>() : usersOf(organ(company, parent))) {
                JsonObject person = people.get(userId);
                JsonObject user = new JsonObject();
                user.addProperty("busUserUuid", userId);
                user.add("imAccid", person.get("imAccid"));
                user.add("userFirstWord", person.get("firstWord"));
                user.add("userMobile", person.get("phone"));
                user.add("userName", person.get("userName"));
                user.addProperty("userPhotoUrl", "");
                users.add(user);
            }
            tree.add("userList", users);
            return tree;
        });
        routes.put("GET porgan/a/get/enterprise/query_friend_info", r -> {
            JsonObject person = person(r.query.get("userUuid"));
            JsonObject company = companyOf(person);
            JsonObject info = new JsonObject();
            info.add("userUuid", person.get("userId"));
            info.add("puUserId", person.get("userId"));
            info.add("puUserUuid", person.get("userId"));
            info.add("userName", person.get("userName"));
            info.add("userPhone", person.get("phone"));
            info.add("userMail", person.get("email"));
            info.add("userPost", person.get("position"));
            info.add("imAccountNumber", person.get("imAccid"));
            info.addProperty("userHeadImageUrl", "");
            info.addProperty("friendFlag", friendsOf(me(r)).containsKey(person.get("userId").getAsString()));
            info.add("enterpriseName", company == null ? null : company.get("enterpriseName"));
            info.add("enterpriseAddress", company == null ? null : company.get("address"));
            return info;
        });
        routes.put("GET porgan/a/enterprise/book/addFriend", r -> {
            // a friend is greeted at once; anyone else gets a friend request
            String me = me(r);
            String other = person(r.query.get("puUserId")).get("userId").getAsString();
            if (!friendsOf(me).containsKey(other)) {
                request(me, other, "");
            }
            return null;
        });
        // user detail, friends and new friends
        routes.put("POST yjy/im/a/contact/user/info", r -> detail(me(r), r.body("phone"), r.body("acctId"), r.body("userId")));
        routes.put("POST yjy/im/a/org/contact/add", r -> {
            String me = me(r);
            JsonObject other = find("phone", r.body("phone"));
            if (other == null) {
                throw new BackendServer.Failure(BackendServer.ERROR, "该用户不存在");
            }
            if (friendsOf(me).containsKey(other.get("userId").getAsString())) {
                throw new BackendServer.Failure(BackendServer.ERROR, "对方已是您的好友");
            }
            request(me, other.get("userId").getAsString(), orEmpty(r.body("remark")));
            return null;
        });
        routes.put("POST yjy/im/a/pending/review/contact/update", r -> {
            Map<String, String> mine = friendsOf(me(r));
            String other = orEmpty(r.body("contactUserId"));
            if (!mine.containsKey(other)) {
                throw new BackendServer.Failure(BackendServer.ERROR, "非好友不可修改备注");
            }
            mine.put(other, orEmpty(r.body("alias")));
            return null;
        });
        for (String userId : people.keySet()) {
            routes.put("POST yjy/im/a/pending/review/contact/delete/" + userId, r -> {
                String me = me(r);
                if (friendsOf(me).remove(userId) == null) {
                    throw new BackendServer.Failure(BackendServer.ERROR, "对方不是您的好友");
                }
                friendsOf(userId).remove(me);
                server.log("friends " + me + " - " + userId);
                return null;
            });
        }
        routes.put("POST yjy/im/a/pending/review/contact/page", r -> {
            String me = me(r);
            List<JsonObject> rows = new ArrayList<>();
            synchronized (requests) {
                for (int i = requests.size() - 1; i >= 0; i--) {
                    JsonObject request = requests.get(i);
                    boolean sent = request.get("from").getAsString().equals(me);
                    if (!sent && !request.get("to").getAsString().equals(me)) {
                        continue;
                    }
                    JsonObject other = people.get(request.get(sent ? "to" : "from").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("userName", other.get("userName"));
                    row.addProperty("icon", "");
                    row.add("operationType", request.get("state"));
                    row.add("contactUserId", other.get("userId"));
                    row.add("phone", other.get("phone"));
                    row.addProperty("isFrom", sent ? 1 : 0);
                    row.add("remark", request.get("remark"));
                    rows.add(row);
                }
            }
            return page(r, rows);
        });
        routes.put("POST yjy/im/a/pending/review/contact/pass", r -> {
            String me = me(r);
            JsonObject request = pending(orEmpty(r.body("contactUserId")), me);
            request.addProperty("state", "1");
            befriend(me, request.get("from").getAsString());
            friendsOf(me).put(request.get("from").getAsString(), orEmpty(r.body("alias")));
            return null;
        });
        routes.put("POST yjy/im/a/pending/review/contact/refuse", r -> {
            JsonObject request = pending(orEmpty(r.body("contactUserId")), me(r));
            request.addProperty("state", "2");
            request.addProperty("remark", orEmpty(r.body("remark")));
            return null;
        });
        routes.put("POST yjy/im/a/contact/list", r -> {
            String me = me(r);
            String keyword = orEmpty(r.body.has("keyword") ? r.body("keyword") : null);
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, String> friend : friendsOf(me).entrySet()) {
                JsonObject person = people.get(friend.getKey());
                if (!matches(person, friend.getValue(), keyword)) {
                    continue;
                }
                JsonObject company = companyOf(person);
                JsonObject row = new JsonObject();
                row.add("userName", person.get("userName"));
                row.addProperty("alias", friend.getValue().isEmpty() ? null : friend.getValue());
                row.add("account", person.get("phone"));
                row.add("userId", person.get("userId"));
                row.add("phone", person.get("phone"));
                row.add("orgName", company == null ? null : company.get("enterpriseName"));
                row.addProperty("icon", "");
                row.add("acctId", person.get("imAccid"));
                row.add("role", person.get("position"));
                rows.add(row);
            }
            return page(r, rows);
        });
        // groups
        routes.put("POST yjy/im/a/chat/group/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject group : groupsOf(me(r), r.body("searchValue"))) {
                JsonObject row = new JsonObject();
                row.add("groupId", group.get("teamId"));
                row.add("teamId", group.get("teamId"));
                row.add("groupName", group.get("groupName"));
                row.addProperty("icon", "");
                row.addProperty("memberCount", String.valueOf(group.getAsJsonArray("members").size()));
                list.add(row);
            }
            return list;
        });
        routes.put("GET im/a/chat/query/getChatList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject group : groupsOf(me(r), r.query.get("searchName"))) {
                JsonObject row = new JsonObject();
                JsonArray members = new JsonArray();
                for (JsonObject person : members(group)) {
                    JsonObject member = new JsonObject();
                    member.add("groupAccount", group.get("teamId"));
                    member.add("userAccount", person.get("imAccid"));
                    member.add("userName", person.get("userName"));
                    members.add(member);
                }
                row.add("chatAndUsersList", members);
                row.addProperty("chatUserNum", members.size());
                row.add("groupChatAccount", group.get("teamId"));
                row.add("groupChatDescription", group.get("description"));
                row.add("groupChatName", group.get("groupName"));
                list.add(row);
            }
            return list;
        });
        routes.put("GET porgan/a/enterprise/book/query/group_chat_people", r -> {
            me(r);
            for (JsonObject group : groupsOf(null, null)) {
                if (group.get("teamId").getAsString().equals(r.query.get("groupChatAccount"))) {
                    JsonObject info = new JsonObject();
                    info.add("imGroupAccount", group.get("teamId"));
                    info.add("imGroupChatName", group.get("groupName"));
                    JsonArray members = new JsonArray();
                    for (JsonObject person : members(group)) {
                        JsonObject member = new JsonObject();
                        member.add("busUserUuid", person.get("userId"));
                        member.add("imAccId", person.get("imAccid"));
                        member.add("userFirstWord", person.get("firstWord"));
                        member.add("userName", person.get("userName"));
                        member.addProperty("userPhotoUrl", "");
                        members.add(member);
                    }
                    info.add("appMyFriendReqVos", members);
                    return info;
                }
            }
            throw new BackendServer.Failure(BackendServer.ERROR, "群聊不存在");
        });
        // the companies of the contacts screen and their organisations
        routes.put("GET yjy/cloud/a/user/server/list", r -> {
            JsonObject me = people.get(me(r));
            JsonArray list = new JsonArray();
            for (JsonObject company : companies) {
                if (companyOf(me, company)) {
                    JsonObject row = new JsonObject();
                    row.add("windowsId", company.get("windowsId"));
                    row.add("windowsName", company.get("enterpriseName"));
                    row.addProperty("serverIcon", "");
                    row.addProperty("indexUrl", server.baseUrl() + "cloudApp/workbench/index?windowsId=" + company.get("windowsId").getAsString());
                    list.add(row);
                }
            }
            return list;
        });
        routes.put("POST yjy/cloud/a/direct/org/and/user/list", r -> {
            me(r);
            JsonObject company = company("windowsId", r.body("windowsId"));
            String orgId = orEmpty(r.body("orgId"));
            String search = orEmpty(r.body("searchValue"));
            JsonObject detail = new JsonObject();
            JsonArray orgs = new JsonArray();
            List<String> userIds = new ArrayList<>();
            if (search.isEmpty()) {
                JsonObject parent = orgId.isEmpty() ? null : organ(company, "organId", orgId);
                for (JsonObject organ : children(company, parent == null ? "" : parent.get("organUuid").getAsString())) {
                    JsonObject org = new JsonObject();
                    org.addProperty("orgId", organ.get("organId").getAsString());
                    org.add("orgName", organ.get("organName"));
                    org.add("orgDesc", organ.get("desc"));
                    org.addProperty("peopleCount", usersUnder(company, organ).size());
                    orgs.add(org);
                }
                if (parent != null) {
                    userIds.addAll(usersOf(parent));
                }
            } else {
                userIds.addAll(userIds(company, "", search));
            }
            JsonArray users = new JsonArray();
            for (String userId : userIds) {
                JsonObject person = people.get(userId);
                JsonObject user = new JsonObject();
                user.add("phone", person.get("phone"));
                user.add("userName", person.get("userName"));
                user.addProperty("avatar", "");
                user.add("userId", person.get("userId"));
                user.add("acctId", person.get("imAccid"));
                user.addProperty("isRegisted", "1");
                users.add(user);
            }
            detail.add("orgList", orgs);
            detail.add("userList", users);
            return detail;
        });
        routes.put("POST yjy/cloud/a/user/list", r -> {
            me(r);
            String serverId = orEmpty(r.body("serverId"));
            JsonObject company = serverId.isEmpty() ? companyOf(r, "") : company("windowsId", serverId);
            JsonArray list = new JsonArray();
            for (JsonObject organ : organs(company)) {
                for (String userId : usersOf(organ)) {
                    JsonObject person = people.get(userId);
                    if (matches(person, "", orEmpty(r.body("userName")))) {
                        JsonObject row = new JsonObject();
                        row.addProperty("orgId", organ.get("organId").getAsString());
                        row.add("phone", person.get("phone"));
                        row.add("userName", person.get("userName"));
                        row.add("orgName", organ.get("organName"));
                        list.add(row);
                    }
                }
            }
            return list;
        });
        // the OA address book and the enterprise of a select-users screen
        routes.put("GET porgan/a/enterprise/book/queryOrganTree", r -> {
            me(r);
            return organTree(companyOf(r, r.query.get("busBusinessUuid")), "");
        });
        routes.put("GET porgan/a/enterprise/book/queryAllUser", r -> {
            JsonObject company = companyOf(r, r.query.get("busBusinessUuid"));
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (String userId : userIds(company, "", "")) {
                JsonObject person = people.get(userId);
                byLetter.computeIfAbsent(person.get("firstWord").getAsString(), k -> new JsonArray()).add(addressUser(person));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> letter : byLetter.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("groupName", letter.getKey());
                group.add("groupChildren", letter.getValue());
                list.add(group);
            }
            return list;
        });
        routes.put("POST porgan/a/enterprise/book/queryUser", r -> {
            JsonObject company = companyOf(r, r.body("busBusinessUuid"));
            JsonArray list = new JsonArray();
            for (String userId : userIds(company, orEmpty(r.body("busOrganUuid")), orEmpty(r.body("search")))) {
                list.add(addressUser(people.get(userId)));
            }
            return list;
        });
        routes.put("GET porgan/a/enterprise/enterpriseQrcode/queryEnterpriseInfo", r -> {
            JsonObject company = companyOf(r, r.query.get("busBusinessUuid"));
            JsonObject info = new JsonObject();
            info.add("enterpriseName", company.get("enterpriseName"));
            info.add("enterpriseNickName", company.get("enterpriseNickName"));
            info.add("parkName", company.get("parkName"));
            info.addProperty("enterpriseLogoUrl", "");
            info.add("enterpriseDescription", company.get("description"));
            return info;
        });
    }

    private String me(BackendServer.Request r) throws BackendServer.Failure {
        return r.user().get("userId").getAsString();
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private Map<String, String> friendsOf(String userId) {
        return friends.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    private void befriend(String one, String other) {
        friendsOf(one).putIfAbsent(other, "");
        friendsOf(other).putIfAbsent(one, "");
        server.log("friends " + one + " + " + other);
    }

    private void request(String from, String to, String remark) throws BackendServer.Failure {
        if (from.equals(to)) {
            throw new BackendServer.Failure(BackendServer.ERROR, "不能添加自己为好友");
        }
        JsonObject request = new JsonObject();
        request.addProperty("from", from);
        request.addProperty("to", to);
        request.addProperty("remark", remark);
        request.addProperty("state", "0");
        synchronized (requests) {
            requests.removeIf(old -> old.get("from").getAsString().equals(from)
                    && old.get("to").getAsString().equals(to) && old.get("state").getAsString().equals("0"));
            requests.add(request);
        }
        server.log("friend request " + from + " -> " + to);
        // the IM server tells the account asked (the app's "new friends" dot counts these)
        LocalStore.receive(people.get(to).get("imAccid").getAsString(), new SystemMessage(SystemMessageType.AddFriend,
                people.get(from).get("imAccid").getAsString(), remark, System.currentTimeMillis()));
    }

    private JsonObject pending(String from, String to) throws BackendServer.Failure {
        synchronized (requests) {
            for (JsonObject request : requests) {
                if (request.get("from").getAsString().equals(from) && request.get("to").getAsString().equals(to)
                        && request.get("state").getAsString().equals("0")) {
                    return request;
                }
            }
        }
        throw new BackendServer.Failure(BackendServer.ERROR, "好友申请不存在或已处理");
    }

    private JsonObject person(String userId) throws BackendServer.Failure {
        JsonObject person = userId == null ? null : people.get(userId);
        if (person == null) {
            throw new BackendServer.Failure(BackendServer.ERROR, "该用户不存在");
        }
        return person;
    }

    private JsonObject find(String field, String value) {
        for (JsonObject person : people.values()) {
            if (value != null && !value.isEmpty() && value.equals(person.get(field).getAsString())) {
                return person;
            }
        }
        return null;
    }

    /** A name, remark or phone holding the keyword (every one for an empty keyword). */
    private static boolean matches(JsonObject person, String alias, String keyword) {
        return keyword == null || keyword.isEmpty() || person.get("userName").getAsString().contains(keyword)
                || alias.contains(keyword) || person.get("phone").getAsString().contains(keyword);
    }

    private JsonArray friendsByLetter(String me, String search) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (Map.Entry<String, String> friend : friendsOf(me).entrySet()) {
            JsonObject person = people.get(friend.getKey());
            if (!matches(person, friend.getValue(), search)) {
                continue;
            }
            JsonObject user = new JsonObject();
            user.add("userId", person.get("userId"));
            user.addProperty("userName", friend.getValue().isEmpty() ? person.get("userName").getAsString() : friend.getValue());
            user.add("imAccId", person.get("imAccid"));
            user.add("userFirstWord", person.get("firstWord"));
            user.addProperty("userPhotoUrl", "");
            user.add("busUserUuid", person.get("userId"));
            byLetter.computeIfAbsent(person.get("firstWord").getAsString(), k -> new JsonArray()).add(user);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> letter : byLetter.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("fistWord", letter.getKey());
            group.add("userFriendList", letter.getValue());
            list.add(group);
        }
        return list;
    }

    private JsonObject detail(String me, String phone, String acctId, String userId) throws BackendServer.Failure {
        JsonObject person = find("userId", userId);
        if (person == null) {
            person = find("imAccid", acctId);
        }
        if (person == null) {
            person = find("phone", phone);
        }
        if (person == null) {
            throw new BackendServer.Failure(BackendServer.ERROR, "该用户不存在");
        }
        String id = person.get("userId").getAsString();
        JsonObject company = companyOf(person);
        JsonObject detail = new JsonObject();
        detail.add("userId", person.get("userId"));
        detail.add("userName", person.get("userName"));
        detail.add("account", person.get("phone"));
        detail.add("accountId", person.get("imAccid"));
        detail.add("phone", person.get("phone"));
        detail.add("email", person.get("email"));
        detail.add("positionName", person.get("position"));
        detail.addProperty("avatar", "");
        if (company != null) {
            detail.add("orgName", company.get("enterpriseName"));
            detail.add("address", company.get("address"));
        }
        String alias = friendsOf(me).get(id);
        detail.addProperty("alias", alias == null ? "" : alias);
        detail.addProperty("isFriend", alias == null ? "0" : "1");
        return detail;
    }

    /** One page of rows as the paged lists answer: {list, page {pageNum, pageSize, total}}. */
    private static JsonObject page(BackendServer.Request r, List<JsonObject> rows) {
        JsonObject asked = r.body.has("page") ? r.body.getAsJsonObject("page") : new JsonObject();
        int pageNum = Math.max(1, asked.has("pageNum") ? asked.get("pageNum").getAsInt() : 1);
        int pageSize = asked.has("pageSize") && asked.get("pageSize").getAsInt() > 0 ? asked.get("pageSize").getAsInt() : 10;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("total", rows.size());
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("page", page);
        return result;
    }

    /** The people of a group's members, leaving out a member the contacts do not know (a team picked from IM contacts). */
    private List<JsonObject> members(JsonObject group) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement userId : group.getAsJsonArray("members")) {
            JsonObject person = userId.isJsonNull() ? null : people.get(userId.getAsString());
            if (person != null) {
                members.add(person);
            }
        }
        return members;
    }

    /** The distinct users of a company's organisations (only organUuid's, unless empty) matching search, in order. */
    private List<String> userIds(JsonObject company, String organUuid, String search) {
        List<String> userIds = new ArrayList<>();
        for (JsonObject organ : organs(company)) {
            if (organUuid.isEmpty() || organ.get("organUuid").getAsString().equals(organUuid)) {
                for (String userId : usersOf(organ)) {
                    if (!userIds.contains(userId) && matches(people.get(userId), "", search)) {
                        userIds.add(userId);
                    }
                }
            }
        }
        return userIds;
    }

    private List<JsonObject> groupsOf(String me, String search) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject person = me == null ? null : people.get(me);
        for (JsonObject group : server.groups) {
            if ((person == null || group.getAsJsonArray("members").contains(person.get("userId")))
                    && (search == null || group.get("groupName").getAsString().contains(search))) {
                found.add(group);
            }
        }
        return found;
    }

    private JsonObject company(String field, String value) throws BackendServer.Failure {
        for (JsonObject company : companies) {
            if (company.get(field).getAsString().equals(value)) {
                return company;
            }
        }
        throw new BackendServer.Failure(BackendServer.ERROR, "企业不存在");
    }

    /** The company of that uuid, or else the logged-in user's own company (a user's uuid or none named). */
    private JsonObject companyOf(BackendServer.Request r, String busBusinessUuid) throws BackendServer.Failure {
        for (JsonObject company : companies) {
            if (company.get("busBusinessUuid").getAsString().equals(busBusinessUuid)) {
                return company;
            }
        }
        JsonObject company = companyOf(people.get(me(r)));
        if (company == null) {
            throw new BackendServer.Failure(BackendServer.ERROR, "您还未加入企业");
        }
        return company;
    }

    private JsonObject companyOf(JsonObject person) {
        for (JsonObject company : companies) {
            if (companyOf(person, company)) {
                return company;
            }
        }
        return null;
    }

    private boolean companyOf(JsonObject person, JsonObject company) {
        for (JsonObject organ : organs(company)) {
            if (usersOf(organ).contains(person.get("userId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> organs(JsonObject company) {
        List<JsonObject> organs = new ArrayList<>();
        for (JsonElement organ : company.getAsJsonArray("organs")) {
            organs.add(organ.getAsJsonObject());
        }
        return organs;
    }

    private static JsonObject organ(JsonObject company, String organUuid) throws BackendServer.Failure {
        return organ(company, "organUuid", organUuid);
    }

    private static JsonObject organ(JsonObject company, String field, String value) throws BackendServer.Failure {
        for (JsonObject organ : organs(company)) {
            if (organ.get(field).getAsString().equals(value)) {
                return organ;
            }
        }
        throw new BackendServer.Failure(BackendServer.ERROR, "组织不存在");
    }

    private static List<JsonObject> children(JsonObject company, String parent) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonObject organ : organs(company)) {
            if (organ.get("parent").getAsString().equals(parent)) {
                children.add(organ);
            }
        }
        return children;
    }

    private static List<String> usersOf(JsonObject organ) {
        List<String> users = new ArrayList<>();
        for (JsonElement userId : organ.getAsJsonArray("users")) {
            users.add(userId.getAsString());
        }
        return users;
    }

    /** The users of an organisation and of all organisations below it. */
    private static List<String> usersUnder(JsonObject company, JsonObject organ) {
        List<String> users = usersOf(organ);
        for (JsonObject child : children(company, organ.get("organUuid").getAsString())) {
            users.addAll(usersUnder(company, child));
        }
        return users;
    }

    /** The organisations below parent as the OA book's tree: one group of children, each with its own tree. */
    private JsonArray organTree(JsonObject company, String parent) {
        JsonArray children = new JsonArray();
        for (JsonObject organ : children(company, parent)) {
            JsonObject child = new JsonObject();
            child.add("busOrganId", organ.get("organId"));
            child.add("busOrganUuid", organ.get("organUuid"));
            child.add("organName", organ.get("organName"));
            child.add("organFullName", organ.get("organName"));
            child.addProperty("userCount", usersUnder(company, organ).size());
            JsonArray below = organTree(company, organ.get("organUuid").getAsString());
            // a department (3) holds departments; one without any below holds the people as a post (4), whose users the book asks for
            child.addProperty("organType", below.size() == 0 ? 4 : 3);
            child.add("children", below);
            children.add(child);
        }
        JsonArray tree = new JsonArray();
        if (children.size() > 0) {
            JsonObject group = new JsonObject();
            group.add("groupName", company.get("enterpriseName"));
            group.add("groupChildren", children);
            tree.add(group);
        }
        return tree;
    }

    private static JsonObject addressUser(JsonObject person) {
        JsonObject user = new JsonObject();
        user.addProperty("userPhotoUrl", "");
        user.add("busUserUuid", person.get("userId"));
        user.add("userMobile", person.get("phone"));
        user.add("userName", person.get("userName"));
        user.addProperty("userStatus", 1);
        user.add("imAccId", person.get("imAccid"));
        JsonArray post = new JsonArray();
        post.add(person.get("position"));
        user.add("userPost", post);
        user.add("userRole", new JsonArray());
        return user;
    }
}
