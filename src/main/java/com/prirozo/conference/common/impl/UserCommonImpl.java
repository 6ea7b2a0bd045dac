/*
 * Keeps the local roster of conference participants and their chat history, and turns roster,
 * media and role callbacks into handler messages for the UI. Roster events go through
 * onRosterInfoUpdate, which changes the shared users list (seeded with a uid-0 placeholder for
 * public chat) and mirrors each user into per-role bucket maps that getUserCount sums. Incoming
 * chat goes through receiveMessage into messageMap, where sortMessageByTime decides which messages
 * show a timestamp. Role and privilege changes for the local user are passed on to the audio,
 * video, document and file components got from CommonFactory. cleanUserList empties the roster and
 * messages, detaches the handler and re-adds the placeholder.
 */
package com.prirozo.conference.common.impl;

import android.os.Message;
import android.util.Log;

import com.prirozo.conference.chat.ChatService;
import com.prirozo.conference.common.CommonFactory;
import com.prirozo.conference.confctrl.ConfCtrlService;
import com.prirozo.conference.confctrl.UserCommon;
import com.prirozo.conference.domain.MessageBean;
import com.prirozo.conference.domain.UserBean;
import com.prirozo.conference.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UserCommonImpl extends BaseCommon implements UserCommon {

	/**
	 * Ordered roster read by the getters; it holds the live UserBean objects that state callbacks
	 * change in place, plus the uid-0 placeholder, which is never put into a role bucket.
	 */
	private List<UserBean> users; 
	/**
	 * Buckets keyed by role; they hold separate copies made by converUserBean, so later audio or
	 * video changes on a roster entry do not reach them.
	 */
	private Map<Integer, Map<Integer, UserBean>> allUserMap;
	private Map<Integer, UserBean> hostMap;
	private Map<Integer, UserBean> speakerMap;
	private Map<Integer, UserBean> selfMap;
	private Map<Integer, UserBean> othersMap;
	private UserBean host;
	private UserBean self;
	private int selfId;
	private int messageCount;
	/**
	 * Chat history: key 0 holds public messages, any other key is the uid of the private peer.
	 */
	private Map<Integer, ArrayList<MessageBean>> messageMap;
	/**
	 * Users waiting to be resent as what=0 messages by checkCache, which empties it each time.
	 */
	private Map<Integer, UserBean> userCache;
	/**
	 * Starts at 0, so until set, getCurrentChating returns the public-chat placeholder.
	 */
	private Integer currentUserId;
	private boolean publicChatPriviledge = false;
	private boolean privateChatPriviledge = false;
	private boolean test = false;

	private CommonFactory commonFactory = CommonFactory.getInstance();
	private boolean isHost = false;
	private boolean isHostOrSpeaker = false;
	
	private boolean isPrivateChatPriviledge = false;
	private boolean isAnnotatinoPriviledge = false;
	private boolean isAudioPriviledge = false;
	private boolean isDocSharePriviledge = false;
	private boolean isVideoPreviewPriviledge = false;
	
	private boolean isFileUpPriviledge = false;
	private boolean isFileDownPriviledge = false;
	
	private ChatService chatService = ChatService.getInstance();
	
	public UserCommonImpl() {
		super();
		// The synchronized wrapper guards single calls only; iterating still needs the external
		// lock, which each loop over users here takes.
		users = Collections.synchronizedList(new LinkedList<UserBean>());
		selfId = 0;
		allUserMap = new HashMap<Integer, Map<Integer, UserBean>>();
		hostMap = new HashMap<Integer, UserBean>();
		speakerMap = new HashMap<Integer, UserBean>();
		selfMap = new HashMap<Integer, UserBean>();
		othersMap = new HashMap<Integer, UserBean>();
		host = null;
		messageMap = new HashMap<Integer, ArrayList<MessageBean>>();
		userCache = new HashMap<Integer, UserBean>();
		currentUserId = 0;
		messageCount = 0;
		// The placeholder is added here and again by cleanUserList, so getUser(0) and
		// getUser4Phone(0) find it after either.
		addUserAll();
		// modifyForMaps sends any role that is not host, speaker or self to othersMap, the bucket
		// stored under 0.
		allUserMap.put(1, hostMap);
		allUserMap.put(2, speakerMap);
		allUserMap.put(3, selfMap);
		allUserMap.put(0, othersMap);
	}
	
	public boolean getPublicChatPriviledge() {
		return publicChatPriviledge;
	}

	public boolean getPrivateChatPriviledge() {
		return privateChatPriviledge;
	}

	public boolean isHostOrSpeaker() {
		return isHostOrSpeaker;
	}

	@Override
	public void onRosterInfoUpdate(UserBean u, int ation) {
		Log.d("DrariTec.Debug", "onRosterInfoUpdate name="+u.getUsername()+" id="+u.getUid()+" ation="+ation+" isHaveVideo="+u.isHaveVideo()+" isVideoOpen="+u.isVideoOpen()+" isAudioOpen="+u.isAudioOpen()+" isShareVideo="+u.isShareVideo());
		// Flushes any cached users to the handler before this event's own message.
		checkCache();
		if (ation == 0) {
			int selfid = getOwnID();
			Log.d("DrariTec.Debug", "selfID="+selfid);
			// Role 1 makes the local user host; role 1 or 2 sets isHostOrSpeaker.
			if(u.getUid() == selfid){
				this.self = u;
				if(self.getRole() == ROLE_HOST){
					this.isHost = true;
					this.isHostOrSpeaker = true;
				} else {
					this.isHost = false;
					if(this.self.getRole() == ROLE_SPEAKER){
						this.isHostOrSpeaker = true;
					} else {
						this.isHostOrSpeaker = false;
					}
				}
			}
			// The event's own object goes into the list, so later media callbacks change that same
			// instance.
			addUser(u);
			Collections.sort(users, new UserBean());
			getUserArrayList();
			// Set after the first add and never reset here; isTest and setTest expose it.
			test = true;
		} else if (ation == 1) {
			removeUser(u);
		} else {
			// Update branch: the entry keeps its identity and only name and role are copied from
			// u.
			for (int i = 0; i < users.size(); i++) {
				UserBean user = users.get(i);
				if (user.getUid() == u.getUid()) {
					if (user.getRole() != u.getRole()) {
						// When the role changes, the copy is first taken out of its old bucket;
						// for example a user moving from an ordinary role to speaker is removed
						// from othersMap here and then put into speakerMap by the call below,
						// because modifyForMaps puts for actions 0 and 2.
						modifyForMaps(UserCommon.ACTION_USER_REMOVE, user.getUid(), user.getUsername(), user.getRole());
					}
					user.setUsername(u.getUsername());
					user.setRole(u.getRole());
				}
			}
		}
		// The role buckets that getUserCount sums follow each add, removal and update.
		modifyForMaps(ation, u.getUid(), u.getUsername(), u.getRole());
		if (handler != null) {
			Message msg = handler.obtainMessage(ation, u);
			handler.sendMessage(msg);
		}
	}

	public void receiveMessage(MessageBean msg) {
		System.out.println("receiveMessage");
		checkCache();
		if (msg.isPublic()) {
			// Public messages are filed under key 0 whatever the sender's uid.
			ArrayList<MessageBean> al = messageMap.get(0);
			if (al == null) {
				al = new ArrayList<MessageBean>();
				messageMap.put(0, al);
			}
			// Flags the placeholder entry so the public conversation shows as unread.
			UserBean usp = getUser4Phone(0);
			usp.setReadedMsg(false);
		} else {
			ArrayList<MessageBean> al = messageMap.get(msg.getUid());
			if (al == null) {
				al = new ArrayList<MessageBean>();
				messageMap.put(msg.getUid(), al);
			}
			// Flags the peer's roster entry as having unread messages.
			UserBean usp = getUser4Phone(msg.getUid());
			usp.setReadedMsg(false);
		}
		// Stores a public message under key 0 and a private one under msg.getUid().
		sortMessageByTime(msg);
		if (handler != null) {
			// 3003: a new chat message arrived
			Message ms = handler.obtainMessage(CHAT_RECEIVE, msg);
			handler.sendMessage(ms);
		}
	}

	/**
	 * Appends msg to its uid's list (key 0 for a public message) and recomputes every showTime
	 * flag in that list. Times use
	 * only "HH:mm", so a conversation that passes midnight compares as a large gap.
	 */
	public void sortMessageByTime(MessageBean msg) {
		// The key matches the one receiveMessage uses, so the list is found rather than made
		// again.
		int key = msg.isPublic() ? 0 : msg.getUid();
		ArrayList<MessageBean> al = messageMap.get(key);
		if (al == null) {
			al = new ArrayList<MessageBean>();
			messageMap.put(key, al);
		}
		al.add(msg);
		// The first message in a conversation always shows its time.
		al.get(0).setShowTime(true);
		int lastShowTimeIndex = 0;
		// Show the time only when a message is more than three minutes after the last shown time
		for (int i = 1; i < al.size(); i++) {
			MessageBean messageBean = al.get(i);
			long lasttime = StringUtil.strToDate(al.get(lastShowTimeIndex).getDate(), "HH:mm").getTime();
			long nowtime = StringUtil.strToDate(messageBean.getDate(), "HH:mm").getTime();
			// Dividing by 60 and 1000 truncates to whole minutes, and Math.abs makes earlier times
			// count too; for 10:00, 10:02, 10:05, 10:04 the second is hidden (2), the third shown
			// (5, and becomes the reference) and the fourth hidden (|-1|).
			boolean  withinThree = Math.abs((nowtime - lasttime)/60/1000)<=3;
			
			if (withinThree) {
				messageBean.setShowTime(false);
			} else {
				messageBean.setShowTime(true);
				lastShowTimeIndex = i;
			}
		}
	}

	/**
	 * Counts only incoming messages not yet marked read in the list under userid; the list must
	 * already exist, made when a message with that key arrived.
	 */
	public int getNotReadedMessage(int userid) {
		int result = 0;
		ArrayList<MessageBean> al = messageMap.get(userid);
		for (MessageBean m : al) {
			if (!m.isReaded()) {
				if (m.isComeMeg()) {
					result++;
				}
			}
		}
		return result;
	}

	/**
	 * Marks every message in that conversation read, outgoing ones included.
	 */
	public void setReadAllMessage(int userid) {
		ArrayList<MessageBean> al = messageMap.get(userid);
		for (MessageBean m : al) {
			m.setReaded(true);
		}
	}

	public int getLastNotReadedMessage(int userid) {
		// Returns the total length of the conversation, not only the unread part.
		return messageMap.get(userid).size();
	}

	public UserBean getHost() {
		// Returns the first host in list order; with no host a fresh empty UserBean comes back,
		// never null.
		synchronized (users) {
			for (UserBean user : users) {
				if (user.getRole() == ROLE_HOST) {
					return user;
				}
			}
		}
		return new UserBean();
	}

	public UserBean getSelf() {
		if (self!=null)
			return self;
		return null;
	}

	/**
	 * Looks up the live entry; an unknown id yields a new detached UserBean, which callers may
	 * change without affecting the roster.
	 */
	public UserBean getUser(int userid) {
		synchronized (users) {
			for (UserBean user : users) {
				if (user.getUid() == userid) {
					return user;
				}
			}
		}
		// Normally the placeholder matches in the loop; this only runs after it has been removed.
		if (userid == 0) {
			UserBean user = new UserBean();
			user.setUid(0);
			return user;
		}
		return new UserBean();
	}

	public int getUserCount() {
		int count = 0;
		// Sums the four role buckets, so the public-chat placeholder is never counted although it
		// sits in users.
		for (Map.Entry<Integer, Map<Integer, UserBean>> entry : allUserMap.entrySet()) {
			Map<Integer, UserBean> users = entry.getValue();

			count += users.size();
		}
		return count;
	}

	public void setCurrentChatingId(Integer id) {
		this.currentUserId = id;
	}

	public UserBean getCurrentChating() {
		return getUser(currentUserId);
	}

	public void checkCache() {
		// Uses handler without a null check, so it expects the handler to be set whenever
		// userCache has entries.
		if (userCache.size() > 0) {
			for (Map.Entry<Integer, UserBean> entry : userCache.entrySet()) {
				UserBean user = entry.getValue();
				Message ms = handler.obtainMessage(0, user);
				handler.sendMessage(ms);
			}
		}
		userCache.clear();
	}

	private UserBean modifyForMaps(int action, int userid, String name, int userrole) {
		UserBean user = converUserBean(userid, name, userrole);
		// Actions 0 (add) and 2 (update) put the copy into the bucket for userrole; every other
		// action removes by uid from that bucket.
		if (action == 0 || 2 == action) {
			if (userrole == ROLE_HOST) {
				hostMap.put(user.getUid(), user);
			} else if (userrole == ROLE_SPEAKER) {
				speakerMap.put(user.getUid(), user);
			} else if (userrole == ROLE_SELF) {
				selfMap.put(user.getUid(), user);
			} else {
				othersMap.put(user.getUid(), user);
			}
		} else {
			if (userrole == ROLE_HOST) {
				hostMap.remove(user.getUid());
			} else if (userrole == ROLE_SPEAKER) {
				speakerMap.remove(user.getUid());
			} else if (userrole == ROLE_SELF) {
				selfMap.remove(user.getUid());
			} else {
				othersMap.remove(user.getUid());
			}
		}
		return user;
	}

	/**
	 * Copies only uid, name and role; media state is left at UserBean defaults.
	 */
	private UserBean converUserBean(int uid, String name, int role) {
		UserBean user = new UserBean();
		user.setUid(uid);
		user.setUsername(name);
		user.setRole(role);

		return user;
	}

	@Override
	public void onChangeAudioState(int uid, boolean havemic, boolean aopen) {
		System.out.println("onChangeAudioState " + aopen);
		// The inner loop decides whether anything changes: only an id present in users is updated,
		// and the handler gets what=2 for each match.
		UserBean xu = getUser(uid);
		if (xu != null){
			synchronized (users) {
				for (UserBean user : users) {
					if (user.getUid() == xu.getUid()){
						xu.setHaveMic(havemic);
						xu.setAudioOpen(aopen);
						if (handler != null) {
							handler.sendEmptyMessage(2);
						}
					}
				}
			}

		}
	}

	@Override
	public void onChangeVideoState(int uid, boolean sopen) {
		System.out.println("onChangeVideoState " + sopen);
		synchronized (users) {
			for (UserBean user : users) {
				if (user.getUid() == uid){
					if (sopen){
						user.setVideoOpen(true);
					} else {
						user.setVideoOpen(false);
					}
					if (handler != null) {
						handler.sendEmptyMessage(2);
					}
				}
			}
		}
	}


	@Override
	public void isHaveVideo(int uid, boolean noVideo) {
		synchronized (users) {
			for (UserBean user : users) {
				if (user.getUid() == uid){
					if (!noVideo){
						user.setHaveVideo(true);
					} else {
						user.setHaveVideo(false);
					}
					if (handler != null) {
						handler.sendEmptyMessage(2);
					}
				}
			}
		}
	}

	@Override
	public void onChangeUserRole(int uid, int role) {
		UserBean user = getUser(uid);
		// Without a known self the event is dropped before the role is stored.
		if(user == null || self == null) {
			return;
		}
		user.setRole(role);
		// Only a change to the local user sends CHANGE_ROLE (arg1 uid, arg2 role) and replays
		// privileges.
		if (uid == self.getUid()) {
			if (handler != null) {
				Message msg = new Message();
				msg.what = CHANGE_ROLE;
				msg.arg1 = uid;
				msg.arg2 = role;
				handler.sendMessage(msg);
			}
			// Host and speaker both get the same five privileges enabled; only isHost differs.
			if (role == ROLE_HOST) {
				isHost = true;
				onUpdateUserPriviledge(DOCSHARE_PRIVILIGE, true);
				onUpdateUserPriviledge(ANNOTATION_PRIVILIGE, true);
				onUpdateUserPriviledge(PUBLIC_CHAT_PRIVILIGE, true);
				onUpdateUserPriviledge(PRIVATE_CHAT_PRIVILIGE, true);
				onUpdateUserPriviledge(AUDIO_PRIVILIGE, true);
			}else if (role == ROLE_SPEAKER){
				onUpdateUserPriviledge(DOCSHARE_PRIVILIGE, true);
				onUpdateUserPriviledge(ANNOTATION_PRIVILIGE, true);
				onUpdateUserPriviledge(PUBLIC_CHAT_PRIVILIGE, true);
				onUpdateUserPriviledge(PRIVATE_CHAT_PRIVILIGE, true);
				onUpdateUserPriviledge(AUDIO_PRIVILIGE, true);
				isHost = false;
			}else {
				// Other roles get back the stored flags; public chat is not replayed here, so
				// publicChatPriviledge keeps its last value.
				onUpdateUserPriviledge(PRIVATE_CHAT_PRIVILIGE, isPrivateChatPriviledge);
				onUpdateUserPriviledge(ANNOTATION_PRIVILIGE, isAnnotatinoPriviledge);
				onUpdateUserPriviledge(DOCSHARE_PRIVILIGE, isDocSharePriviledge);
				onUpdateUserPriviledge(AUDIO_PRIVILIGE, isAudioPriviledge);
				// Type 4 (video preview) is fed from isVideoPreviewPriviledge.
				onUpdateUserPriviledge(VIDEO_PRIVILIGE, isVideoPreviewPriviledge);
				isHost = false;
			}
		}
		// The list is re-sorted because the role stored on the entry has changed.
		Collections.sort(users, new UserBean());

		if (handler != null) {
			// 3006: a user's role changed
			handler.sendMessage(handler.obtainMessage(ROLEUPDATE, uid));
		}
	}

	@Override
	public void onUpdateUserPriviledge(int type, boolean enabled) {
		switch (type) {
		case PUBLIC_CHAT_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				onEnablePublicChat(true);
			}else {
				onEnablePublicChat(enabled);
			}
			
			break;
		case PRIVATE_CHAT_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isPrivateChatPriviledge = true;
				onEnablePrivateChat(true);
			}else {
				isPrivateChatPriviledge = enabled;
				onEnablePrivateChat(enabled);
			}
			break;
		case AUDIO_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isAudioPriviledge = true;
				commonFactory.getAudioCommon().setMICWork(true);
			}else {
				isAudioPriviledge = enabled;
				commonFactory.getAudioCommon().setMICWork(enabled);
			}
			break;
		case VIDEO_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isVideoPreviewPriviledge = true;
				((VideoCommonImpl) commonFactory.getVideoCommon()).onEnablePreview(true);
			}else {
				isVideoPreviewPriviledge = enabled;
				((VideoCommonImpl) commonFactory.getVideoCommon()).onEnablePreview(enabled);
			}
			break;
		case ANNOTATION_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isAnnotatinoPriviledge = true;
				((DocCommonImpl) commonFactory.getDocCommon()).onEnableAnnotation(true);
			}else {
				isAnnotatinoPriviledge = enabled;
				((DocCommonImpl) commonFactory.getDocCommon()).onEnableAnnotation(enabled);
			}
			break;
		case DOCSHARE_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isDocSharePriviledge = true;
				((DocCommonImpl) commonFactory.getDocCommon()).onEnableShareDoc(true);
			}else {
				isDocSharePriviledge = enabled;
				((DocCommonImpl) commonFactory.getDocCommon()).onEnableShareDoc(enabled);
			}
			((VideoCommonImpl) commonFactory.getVideoCommon()).onEnableShareDoc(isDocSharePriviledge);
			break;
		case FILEUP_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isFileUpPriviledge = true;
				// File privileges are stored even when no file component exists; it just is not
				// told.
				if (commonFactory.getFileCommon() != null){
					commonFactory.getFileCommon().setFileUpPriviledge(true);
				}
			}else {
				isFileUpPriviledge = enabled;
				if (commonFactory.getFileCommon() != null){
					commonFactory.getFileCommon().setFileUpPriviledge(enabled);
				}
			}
			break;
		case FILEDOWN_PRIVILIGE:
			if (getSelf().getRole() == ROLE_HOST){
				isFileDownPriviledge = true;
				if (commonFactory.getFileCommon() != null){
					commonFactory.getFileCommon().setFileDownPriviledge(true);
				}
			}else {
				isFileDownPriviledge = enabled;
				if (commonFactory.getFileCommon() != null){
					commonFactory.getFileCommon().setFileDownPriviledge(enabled);
				}
			}
			break;
		default:
			break;
		}
	}

	public void onEnablePrivateChat(boolean enable) {
		if (handler != null) {
			// 3100 / 3101: private chat enabled / disabled
			if (enable) {
				handler.sendEmptyMessage(CHAT_PRIVATE_ON);
			} else {
				handler.sendEmptyMessage(CHAT_PRIVATE_OFF);
			}
			// The flag only changes while a handler is attached, so after cleanUserList calls do
			// not change it.
			privateChatPriviledge = enable;
		}
	}

	public void onEnablePublicChat(boolean enable) {
		if (handler != null) {
			// 3102 / 3103: public chat enabled / disabled
			if (enable) {
				handler.sendEmptyMessage(CHAT_PUBLIC_ON);
			} else {
				handler.sendEmptyMessage(CHAT_PUBLIC_OFF);
			}
			publicChatPriviledge = enable;
		}
	}

	public Map<Integer, ArrayList<MessageBean>> getMessageMap() {
		return messageMap;
	}

	public void setMessageMap(Map<Integer, ArrayList<MessageBean>> messageMap) {
		this.messageMap = messageMap;
	}


	private void addUser(UserBean user) {
		users.add(user);
	}

	private void modifyUser(UserBean user) {
		for (int i = 0; i < users.size(); i++) {
			UserBean u = users.get(i);
			if (u.getUid() == user.getUid()) {
				break;
			}
		}
	}

	private int removeUser(UserBean user) {
		for (int i = 0; i < users.size(); i++) {
			UserBean u = users.get(i);
			if (u.getUid() == user.getUid()) {
				users.remove(u);
				Collections.sort(users, new UserBean());
				return i;
			}
		}

		return -1;
	}

	public LinkedList<UserBean> getUserArrayList() {
		// Returns a copy of the list under its lock; the UserBean objects are shared, so changing
		// one changes the roster entry.
		LinkedList<UserBean> templist = new LinkedList<UserBean>();
		synchronized (users) {
			for (UserBean user : users) {
				templist.add(user);
			}
		}
		return templist;
	}

	public List<UserBean> getUsersList() {
		List<UserBean> templist = new ArrayList<UserBean>();
		synchronized (users) {
			for (UserBean user : users) {
				templist.add(user);
			}
		}
		return templist;
	}

	public void cleanUserList() {
		// No handler messages are sent until one is assigned again; self, isHost and the
		// is*Priviledge flags keep their values.
		handler = null;
		publicChatPriviledge = false;
		privateChatPriviledge = false;
		users.clear();
		clearMap();
		// Re-adding the placeholder keeps public-chat lookups by uid 0 working.
		addUserAll();
	}

	// Placeholder entry with uid 0 that stands for "everyone" (public chat)
	private void addUserAll() {
		UserBean userall = new UserBean();
		userall.setUid(0);
		userall.setRole(6);
		users.add(userall);
	}

	private void clearMap() {
		hostMap.clear();
		speakerMap.clear();
		selfMap.clear();
		othersMap.clear();
		// Chat history is dropped together with the roster buckets.
		messageMap.clear();
		messageCount = 0;
	}

	/**
	 * Unlike getUser, returns null when the uid is not in the roster.
	 */
	public UserBean getUser4Phone(int userId) {
		synchronized (users) {
			for (UserBean userBean : users) {
				if (userId == userBean.getUid()) {
					return userBean;
				}
			}
		}
		return null;
	}

	public boolean isTest() {
		return test;
	}

	public void setTest(boolean test) {
		this.test = test;
	}
	
	@Override
	public int getOwnID() {
		// The local id comes from ConfCtrlService, not from the stored self entry.
		return ConfCtrlService.getInstance().getSelfID();
	}

	@Override
	public void setUser2Host(int uid) {
		// Role and name changes and kicks go to ConfCtrlService; the local roster changes only
		// when the matching callbacks come back.
		ConfCtrlService.getInstance().userRole2Host(uid);
	}

	public boolean isHost() {
		return isHost;
	}

	public void setUserName(int uid,String userName)
	{
		ConfCtrlService.getInstance().setUserName(uid,userName);
	}
	
	public void kickUser(int uid)
	{
		ConfCtrlService.getInstance().kickUser(uid);
	}
}
