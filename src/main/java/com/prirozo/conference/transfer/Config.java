/*
 * Talks to a conference server over HTTP. Most methods build a query string from the static
 * Site_URL, SiteName and SiteId, fetch it with NetUtil, read the XML reply with a DOM parser, and
 * return beans, lists or the server's return code. The methods share mutable static state: the
 * last raw reply in response, the startConf or terminateRegist reply in startConfResponse, the
 * conference id in confId, the list URL in url, the cached loginBean, and the SiteId and
 * HAS_LIVE_SERVER values that getSiteName fills. Call order matters because later steps read what
 * earlier ones stored: Site_URL first, getConfUrl directly before setConfList, and a call that
 * sets confId or startConfResponse before createAttendees or getConfig with source true. Several
 * requests run on a new thread that the caller joins at once, so those calls still block until the
 * reply arrives.
 */
package com.prirozo.conference.transfer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.prirozo.conference.domain.ConferenceBean;
import com.prirozo.conference.domain.ConferenceOrg;
import com.prirozo.conference.domain.ConfigBean;
import com.prirozo.conference.domain.ContactBean;
import com.prirozo.conference.domain.LoginBean;
import com.prirozo.conference.domain.OrgUserBean;
import com.prirozo.conference.domain.UserBean;
import com.prirozo.conference.util.FileUtil;
import com.prirozo.conference.util.MD5Util;
import com.prirozo.conference.util.NetUtil;
import com.prirozo.conference.util.StringCrypUtil;
import com.prirozo.conference.util.StringUtil;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.client.ClientProtocolException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * An instance only carries a ConfigBean parsed from a joinConf or startConf reply, plus an
 * unused-by-this-class ConferenceBean slot. Nearly everything else is static, so all instances and
 * all static calls see the same site, login and reply fields.
 */
public class Config implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * These strings equal the XML element names that the conference-list parser matches. That
     * parser refers to HVTYPE, JVTYPE, AUTOJOINTYPE and CONFERENCEPATTERN through these constants,
     * and writes the other names as the same literal text.
     */
    public static final String ATTENDEE_JOIN_URL = "attendeeJoinUrl";
    public static final String AUTOJOINTYPE = "autoJoinType";
    public static final String CONFERENCEPATTERN = "conferencePattern";
    public static final String CONF_TYPE = "confType";
    public static final String CREATOR_ID = "creatorID";
    public static final String CREATOR_NAME = "creatorName";
    public static final String DURATION = "duration";
    public static final String HOST_ID = "hostID";
    public static final String HOST_NAME = "hostName";
    public static final String HVTYPE = "hvtype";
    public static final String ID = "id";
    public static final String JVTYPE = "jvtype";
    public static final String NAME = "name";
    public static final String NEED_LOGIN = "needLogin";
    public static final String PASSWORD = "confPassword";
    public static final String START_TIME = "startTime";
    public static final String STATUS = "status";
    
    public final static String TAG = "Config";
    /**
     * getConfig(LoginBean, false) overwrites this with the raw joinConf reply. With source true it
     * keeps its previous value, so it holds the last join reply rather than the start reply.
     */
    public static String tag = "confParams";
    /**
     * 配置文件
     */
    private ConfigBean configBean;
    /**
     * This is shared by every instance. The LoginBean constructor replaces it, and validateUser
     * fills it from the CAS reply. getConfUrl prefers its uid over the caller's, so a stale value
     * here changes the userId sent in list requests.
     */
    private static LoginBean loginBean;
    
    //站点的ID
    public static String SiteId = "";
    // 当前的SITENAME
    public static String SiteName = "box";
    /**
     * This is the prefix of almost every request URL, and each path is appended straight after it.
     * It must hold the server base before any request method runs. The short-link helpers also
     * build their links from it. SiteName, declared just above, falls back to "box" or "mobile" in
     * several builders when it is empty.
     */
    public static String Site_URL = "";
    /**
     * This holds the last raw reply body. Worker threads and the calling thread both assign it,
     * and getConfigString(LoginBean) and getOperator read it later without making a request of
     * their own.
     */
    private static String response;
    /**
     * These values are passed as confListType. getConfUrl only adds a start and end time when the
     * type is 1 (PROGRESSCONFS); with 0 both are sent empty.
     */
    public static final int CONFS = 0;
    public static final int PROGRESSCONFS = 1;
    /**
     * getSiteName sets this only when the reply carries a liveServer element, to true for "1" and
     * false otherwise. When it is true, the list methods query the live module as well as the
     * meeting module.
     */
    public static boolean HAS_LIVE_SERVER = false;

    private static final int NO_CONFERENCE = 1002;

    private boolean entered = false;
    private boolean joined = false;
    int i = Integer.MAX_VALUE;

    /**
     * 获得站点名称
     * @param Site_URL
     * @return
     */
    public static String getSiteName(String Site_URL) {
        // The result stays "" for an empty reply, a non-"0" return code or any caught exception.
        // It is null only when the parsed document has no root element.
        String siteName = "";
        // The URL is the bare Site_URL with a from=ET query. If Site_URL is "S", the request is
        // "S?from=ET".
        StringBuffer url = new StringBuffer(Site_URL + "?from=ET");
        String response = null;
        try {
            response = NetUtil.doGet(url.toString());
            // A null or empty reply skips parsing entirely. siteName is then returned as "", and
            // SiteId and HAS_LIVE_SERVER keep their previous values.
            if(response != null && !response.equals("")) {
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                if(root!=null){
                	// Only a first return element whose text is "0" leads to reading siteName,
                	// siteId and liveServer. The siteName element has to exist here, because its
                	// text is read without a null check.
                	if(root.getElementsByTagName("return").item(0).getFirstChild().getNodeValue().equals("0")){
                		siteName = root.getElementsByTagName("siteName").item(0).getTextContent();
                		// When the reply has no siteId element, SiteId becomes "0" rather than
                		// staying empty. createAttendees therefore won't reload it from
                		// preferences after such a reply.
                		if(root.getElementsByTagName("siteId").item(0) != null){
                			SiteId = root.getElementsByTagName("siteId").item(0).getTextContent();
                		}else{
                			SiteId = "0";
                		}
                		// If liveServer is absent, HAS_LIVE_SERVER is left untouched and keeps
                		// whatever an earlier call set.
                		if(root.getElementsByTagName("liveServer").item(0) != null){
                			if(root.getElementsByTagName("liveServer").item(0).getTextContent().equals("1")){
                				HAS_LIVE_SERVER = true;
                			}else{
                				HAS_LIVE_SERVER = false;
                			}
                		}
                	}
                }else{
                	// A null root is the only path that returns null. Callers must tell this apart
                	// from the "" failure result.
                	return null;
                }
            }
        } catch(ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e){
            e.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        // Example: a reply whose return is 0, whose siteName is "demo" and which has no siteId and
        // no liveServer returns "demo". It also sets SiteId to "0" and leaves HAS_LIVE_SERVER as
        // it was.
        return siteName;
    }
    
    /**
     * This parses the shared response field, not a fresh reply, so it reads whatever request ran
     * last. It returns the text of the last serverName element, or null when there is none or
     * parsing fails.
     */
    private String getOperator() {
        new StringBuffer(Site_URL + "/meeting/remoteServlet?funcName=getServerInfoList&i18n=zh_cn&levels=2");
        String serverName = null;
        try {
        	Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            NodeList nodeList = root.getElementsByTagName("serverName");
            // The loop only assigns when i is the final index, so the result is the last
            // serverName. With three matches only item 2 is kept.
            for(int i =0;i<nodeList.getLength();i++){
            	if(i==nodeList.getLength()-1){
            		serverName = nodeList.item(i).getTextContent();
            	}
            }
        }catch(Exception e){
        	e.printStackTrace();
        }
        return serverName;
    }
    /**
     * Only the getter and setter below touch this field. No request in this class fills it.
     */
    private ConferenceBean myConferenceBean;
    //接口调用拼装的路径
    private static StringBuilder url;
    /**
     * getConfigParam and startConf set this, and createAttendees sends it as confKey. Until one of
     * those runs it is null and is appended as the text "null".
     */
    private static String confId;
    public static final String LIVE = "live";
    public static final String MEETING = "meeting";
    /**
     * With this constructor configBean stays null until setConfigBean is called.
     */
    public Config() {}

    /**
     * 得到Config
     * 如果传入的uid == 0 则使用缓存中loginBean的uid
     * @param user
     */
    public Config(LoginBean user) {
        // A uid of 0 is taken from the cached loginBean when there is one. The caller's bean is
        // modified in place before it becomes the new cache.
        if (user.getUid() == 0) {
            if (loginBean != null) {
                user.setUid(loginBean.getUid());
            }
        }
        // The passed bean replaces the static cache for all instances, even when its uid is still
        // 0 because nothing was cached.
        loginBean = user;
        // This issues a joinConf request through getConfigParam and blocks until the reply has
        // been parsed. It also overwrites the static tag with the raw reply.
        configBean = getConfig(user, false);
    }

    /**
     * This only parses an already fetched reply; no network call is made. A parse failure leaves
     * errorCode unset and puts the exception text in errorMessage.
     */
    public Config(String response) {
        configBean = getConfig(response);
    }

    /**
     * 调用入会接口并返回结果
     * @param user
     * @param type 模块（meeting或live）
     */
    public static String getConfigParam(LoginBean user, String type) {
        // The conference id is remembered statically, so a later createAttendees call targets this
        // conference.
        confId = user.getConferenceId();
        // type is the module path segment, "meeting" or "live", taken in getConfig from
        // loginBean.getType(). Example with Site_URL "S", confId 12, uid 0, name a, password p and
        // SiteName box:
        // S/meeting/remoteServlet?funcName=joinConf&confId=12&userId=0&userName=a&confPassword=p&os=ios&siteName=box&userAreaCode=top
        url = new StringBuilder(Site_URL + "/" + type + "/remoteServlet?");
        url.append("funcName=joinConf&");
        url.append("confId=").append(user.getConferenceId()).append("&");
        // A non-zero uid is sent as its number. A zero uid produces the same text userId=0 through
        // the else branch.
        if (user.getUid() != 0) {
            url.append("userId=" + user.getUid() + "&");
        } else {
            url.append("userId=0&");
        }
        url.append("userName=").append(user.getUsername()).append("&");
        url.append("confPassword=").append(user.getPassword()).append("&");
        url.append("os=ios&");
        String siteName = SiteName;
        // An empty or null SiteName falls back to the site name "mobile". getConfUrl uses "box" in
        // the same case.
        if (siteName != null && !siteName.equals("")) {
            url.append("siteName=" + SiteName);
        } else {
            url.append("siteName=mobile");
        }
        url.append("&userAreaCode=top");
        try {
            // The request runs on a new thread, but join follows immediately, so the caller still
            // waits for the full round trip.
            Thread thread = new Thread() {
                public void run(){
                    try {
                        response = NetUtil.doGet(url.toString());
                    } catch(ClientProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
            // If doGet threw, the exception is only printed and response keeps the body of
            // whatever request ran before. That older body is then what gets returned and parsed.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The value returned here is the shared field, so it also becomes what
        // getConfigString(LoginBean) reports later.
        return response;
    }

    /**
     * 返回最近一次请求的结果
     * @param user
     */
    public String getConfigString(LoginBean user) {
        // The argument is ignored; this returns whichever reply was stored last by any request
        // method.
        System.out.println("getConfigString 1");
        return response;
    }

    /**
     * 通过标记来设置configbean的参数
     * 设置主持者为登陆用户
     * @param user
     * @param soucre 为true时使用startConf返回的结果生成configbean
     */
    public String getConfigString(LoginBean user, boolean soucre) {
        System.out.println("getConfigString 2");
        // With true, startConfResponse is parsed again into a new ConfigBean with no network call,
        // and the chair name is forced to the login user's name. The raw start reply is then
        // returned. With false nothing changes and null is returned.
        if (soucre) {
            configBean = getConfig(user, true);
            // This overrides any chair name taken from the meetingcreatorid parameter of the start
            // reply.
            configBean.setConfInfo_m_chairName(user.getUsername());
            System.out.println(configBean.getConfInfo_m_chairName() + "++" +configBean.getConfInfo_m_hostKey());
            return startConfResponse;
        }
        return null;
    }

    /**
     * 验证用户名是否正确
     * @param user
     *
     */
    public LoginBean validateUser(UserBean user) {
        // The CAS reply fields are written into this shared cache, not into a new bean, so on
        // success the cache is what the caller receives.
        if (loginBean == null) {
            loginBean = new LoginBean();
        }
        boolean result = false;
        //判断密码是否包含特殊字符
        if(StringUtil.checkInput(user.getPassword(),"^[A-Za-z0-9]+$")){
            //get方式调用
            StringBuilder url = new StringBuilder(Site_URL + "/cas/auth2?");
            // Only passwords made of ASCII letters and digits are sent in a GET query. A password
            // such as a&b fails the pattern and takes the POST branch, which sends the same four
            // fields as form parameters. Example GET:
            // S/cas/auth2?site=box&service=meeting&userName=a&password=abc123
            url.append("site=");
            url.append(SiteName);
            url.append("&");
            url.append("service=");
            url.append("meeting");
            url.append("&");
            url.append("userName=");
            url.append(user.getUsername());
            url.append("&");
            url.append("password=");
            url.append(user.getPassword());
            Log.i("config", "config" + Site_URL + "/cas/auth2");
            try {
                Thread thread = new Thread() {
                    public void run(){
                        try {
                            response = NetUtil.doGet(url.toString());
                        } catch(ClientProtocolException e) {
                            e.printStackTrace();
                        } catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
                thread.join();
                // If the worker left response null, the StringReader constructor throws. The outer
                // catch then returns null, as it does for any parse failure.
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                // The factory is not namespace aware by default, so the prefixed name
                // cas:authenticationSuccess is matched literally as the tag name. A reply with a
                // different prefix would count as failure.
                NodeList list = root
                        .getElementsByTagName("cas:authenticationSuccess");

                // Success only requires that at least one such element exists. Its content is
                // checked field by field below.
                if (list.getLength() > 0) {
                	result = true;
                }


                // 登陆成功后更新loginBean并重新获取configBean
                if (result) {
                    // Only the direct children of each success element are examined. An unknown
                    // child name is skipped, and a repeated child overwrites the earlier value.
                    for (int i = 0; i < list.getLength(); i++) {
                        Element element = (Element) list.item(i);
                        NodeList nodeList = element.getChildNodes();
                        for (int j = 0; j < nodeList.getLength(); j++) {
                            String nodeName = nodeList.item(j).getNodeName();
                            if("cas:userid".equals(nodeName)){
                                // The user id text must be a decimal int. Anything else throws
                                // NumberFormatException, and the outer catch turns that into a
                                // null result.
                                loginBean.setUid(Integer.valueOf(nodeList.item(j).getFirstChild().getNodeValue()));
                            } else if("cas:userName".equals(nodeName)){
                                loginBean.setUsername(nodeList.item(j).getFirstChild().getNodeValue());
                            } else if("cas:nickName".equals(nodeName)){
                                // An empty nickName element, one with no text child, stores ""
                                // instead of failing. firstName below is handled the same way and
                                // ends up as the real name.
                                if (nodeList.item(j).getFirstChild() == null ||
                                   nodeList.item(j).getFirstChild().getNodeValue() == null) {
                                    loginBean.setNickname("");
                                } else {
                                    loginBean.setNickname(nodeList.item(j).getFirstChild().getNodeValue());
                                }
                            } else if("cas:firstName".equals(nodeName)){
                                if (nodeList.item(j).getFirstChild() == null ||
                                        nodeList.item(j).getFirstChild().getNodeValue() == null) {
                                    loginBean.setRealname("");
                                } else {
                                    loginBean.setRealname(nodeList.item(j).getFirstChild().getNodeValue());
                                }
                            } else if("cas:roles".equals(nodeName)){
                                // An empty roles element clears the role to null rather than
                                // leaving the previous value.
                                if(nodeList.item(j).getFirstChild() != null){
                                    loginBean.setCreateConfRole(nodeList.item(j).getFirstChild().getNodeValue());
                                }else{
                                    loginBean.setCreateConfRole(null);
                                }

                            }
                        }
                    }
                    // A successful login triggers a second, blocking joinConf request with the
                    // updated bean. The instance's configBean is replaced by its parsed result.
                    configBean = getConfig(loginBean, false);
                    return loginBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }else{
            // The POST branch posts to the bare /cas/auth2 path without a query string. Its
            // parsing and bean updates are the same as in the GET branch.
            StringBuilder url = new StringBuilder(Site_URL + "/cas/auth2");
            String[] pStrings = new String[]{"site=" + SiteName, "service=meeting", "userName=" + user.getUsername(), "password=" + user.getPassword()};
            Log.i("config", "configpost" + url.toString());
            try {
                Thread thread = new Thread() {
                    public void run(){
                        try {
                            // This branch also catches any other Exception thrown by doPost, so
                            // the worker thread never ends with an uncaught error.
                            response = NetUtil.doPost(url.toString(), pStrings);
                        } catch(ClientProtocolException e) {
                            e.printStackTrace();
                        } catch (IOException e){
                            e.printStackTrace();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
                thread.join();
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList list = root
                        .getElementsByTagName("cas:authenticationSuccess");

                if (list.getLength() > 0) {
                    result = true;
                }

                // 登陆成功后更新loginBean并重新获取configBean
                if (result) {
                    for (int i = 0; i < list.getLength(); i++) {
                        Element element = (Element) list.item(i);
                        NodeList nodeList = element.getChildNodes();
                        for (int j = 0; j < nodeList.getLength(); j++) {
                            String nodeName = nodeList.item(j).getNodeName();
                            if("cas:userid".equals(nodeName)){
                                loginBean.setUid(Integer.valueOf(nodeList.item(j).getFirstChild().getNodeValue()));
                            } else if("cas:userName".equals(nodeName)){
                                loginBean.setUsername(nodeList.item(j).getFirstChild().getNodeValue());
                            } else if("cas:nickName".equals(nodeName)){
                                if (nodeList.item(j).getFirstChild() == null ||
                                        nodeList.item(j).getFirstChild().getNodeValue() == null) {
                                    loginBean.setNickname("");
                                } else {
                                    loginBean.setNickname(nodeList.item(j).getFirstChild().getNodeValue());
                                }
                            } else if("cas:firstName".equals(nodeName)){
                                if (nodeList.item(j).getFirstChild() == null ||
                                        nodeList.item(j).getFirstChild().getNodeValue() == null) {
                                    loginBean.setRealname("");
                                } else {
                                    loginBean.setRealname(nodeList.item(j).getFirstChild().getNodeValue());
                                }
                            } else if("cas:roles".equals(nodeName)){
                                if(nodeList.item(j).getFirstChild() != null){
                                    loginBean.setCreateConfRole(nodeList.item(j).getFirstChild().getNodeValue());
                                }else{
                                    loginBean.setCreateConfRole(null);
                                }

                            }
                        }
                    }
                    configBean = getConfig(loginBean, false);
                    return loginBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        // This is reached when neither branch found an authenticationSuccess element. A failed
        // login and a network or parse error both give null.
        return null;
    }

    /**
     * 获取最近联系人列表
     * @param context
     */
    public static ArrayList<ContactBean> getRecentContacts(Context context) {
        // Whatever was added before an exception stays in the list, so a partly parsed reply
        // yields a partial list instead of an error.
        ArrayList<ContactBean> resultList = new ArrayList<ContactBean>();
        StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?funcName=getRecentInvitees&");
        //从SharedPreferences中读取登陆的用户ID
        SharedPreferences conferenceSharedPreferences = context.getSharedPreferences("Conference", 0);
        // The stored user id defaults to 0 when none has been saved. It is still sent as userId=0.
        int userId = conferenceSharedPreferences.getInt("userid", 0);
        // An empty or null SiteName is reloaded from the saved siteName preference. The static
        // field keeps that value for later requests.
        if(SiteName == null || SiteName.equals("")){
            SiteName = FileUtil.readSharedPreferences(context, "Conference", "siteName");
        }
        // Example with Site_URL S, stored id 7 and SiteName box:
        // S/meeting/remoteServlet?funcName=getRecentInvitees&userId=7&siteName=box
        url.append("userId=").append(userId).append("&").append("siteName=").append(SiteName);
        try {
            Thread thread = new Thread() {
                public void run(){
                    try {
                        response = NetUtil.doGet(url.toString());
                    } catch(ClientProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
            thread.join();
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            // Entries are read only when the first return element is "0". Any other code returns
            // an empty list without reporting the code.
            if(root.getElementsByTagName("return").item(0).getFirstChild().getNodeValue().equals("0")){
                // Only the first invitees element is read. Its direct children are the contact
                // entries.
                Element element = (Element) root.getElementsByTagName("invitees").item(0);
                NodeList nodeList = element.getChildNodes();
                for(int i=0;i<nodeList.getLength();i++){
                    ContactBean bean = new ContactBean();
                    // Each child is cast to Element, so the entries must not be separated by text
                    // nodes. A failed cast ends parsing and keeps the contacts already added.
                    Element children = (Element) (nodeList.item(i));
                    String userId_ = getElementValue(children, "userId");
                    String email = getElementValue(children, "email");
                    String phoneNumber = getElementValue(children, "phoneNumber");
                    // A missing or empty userId becomes "0". Contacts without an id therefore all
                    // carry the same id.
                    if(userId_==null || userId_.equals("")){
                        userId_ = "0";
                    }
                    bean.setId(userId_);
                    bean.setName(getElementValue(children, "inviteeName"));
                    //设置邮箱
                    bean.setEmail(email);
                    //判断是否是手机号，并且设置显示号码和号码
                    if(StringUtil.checkInput(phoneNumber.replaceAll("-", "").trim(), "^1\\d{10}$")){
                        // The number counts as a mobile number when, after removing dashes and
                        // trimming, it is 1 followed by ten digits. For example 100-0000-0000
                        // becomes 10000000000, which matches, and the dashed form is kept for
                        // display. Otherwise the phone is cleared and the email is shown.
                        bean.setDisplayKey(phoneNumber);
                        bean.setPhoneNumber(phoneNumber);
                    }else{
                        bean.setPhoneNumber("");
                        bean.setDisplayKey(email);
                    }
                    bean.setReadyDel(false);
                    resultList.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }

    /**
     * 公开会议、我的会议列表
     * @param userBean
     */
    public static void getConfsList(UserBean userBean, Handler handler){
        // The Message is created directly and passed to handleMessage on the calling thread. It is
        // not queued, so the handler's code runs before this method returns.
        Message message = new Message();
        List<ConferenceBean> pubConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> myConferenceBeans = new ArrayList<ConferenceBean>();

        List<ConferenceBean> publicProgressConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> publicConfs = new ArrayList<ConferenceBean>();

        Map<String,List<ConferenceBean>> conferenceBeans = new HashMap<String, List<ConferenceBean>>();

        List<ConferenceBean> myProgressConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> myConfs = new ArrayList<ConferenceBean>();
        // Public conferences are requested with type 1, which limits the query to the window from
        // today 00:00:00 to seven days later. setConfList fills publicConfs from the confs element
        // and publicProgressConfs from progressConfs.
        url = getConfUrl(PROGRESSCONFS, MEETING, userBean, handler);
        setConfList(publicConfs, publicProgressConfs, MEETING);
        // The live module is only queried when getSiteName found a live server. Its results are
        // appended to the same two lists, after the meeting ones.
        if (HAS_LIVE_SERVER) {
            url = getConfUrl(PROGRESSCONFS, LIVE, userBean, handler);
            setConfList(publicConfs, publicProgressConfs, LIVE);
        }
        // In-progress entries end up in front. With in-progress [A, B] and others [C], pubConfs
        // becomes [A, B, C].
        pubConfs.addAll(publicConfs);
        pubConfs.addAll(0, publicProgressConfs);
        //已登录时获取我的会议列表
        if (userBean.getUid() != 0 && !"".equals(userBean.getUsername())) {
            // The personal list is only requested when the uid is non-zero and the username is not
            // empty. It uses type 0, so no time window is sent. Otherwise the "my" entry is an
            // empty list.
            url = getConfUrl(CONFS, MEETING,userBean, handler);
            setConfList(myConfs, myProgressConfs, MEETING);
            if (HAS_LIVE_SERVER) {
                url = getConfUrl(CONFS, LIVE, userBean, handler);
                setConfList(myConfs, myProgressConfs, LIVE);
            }
        }
        myConferenceBeans.addAll(myConfs);
        myConferenceBeans.addAll(0, myProgressConfs);

        // The receiver gets both lists in one map under the keys "pub" and "my".
        conferenceBeans.put("pub", pubConfs);
        conferenceBeans.put("my", myConferenceBeans);
        // what is 0 for this combined result. arg1 and arg2 are the numbers of in-progress entries
        // at the head of the "pub" and "my" lists, so the receiver can split each list.
        message.what = 0;
        message.obj = conferenceBeans;
        message.arg1 = publicProgressConfs.size();
        message.arg2 = myProgressConfs.size();
        handler.handleMessage(message);
    }

    /**
     * This fetches only the personal list (type 0, meeting then optionally live) and hands it to
     * the handler synchronously with what 1. Unlike getConfsList, arg1 counts the in-progress
     * entries at the front and arg2 counts the remaining ones.
     */
    public static void getMyConfsList(UserBean userBean, Handler handler){
        Message message = new Message();
        List<ConferenceBean> progressConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> confs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> myConfs = new ArrayList<ConferenceBean>();
        //私有
        url = getConfUrl(CONFS, MEETING, userBean, handler);
        setConfList(confs, progressConfs, MEETING);
        if (HAS_LIVE_SERVER) {
            url = getConfUrl(CONFS, LIVE, userBean, handler);
            setConfList(confs, progressConfs, LIVE);
        }
        myConfs.addAll(confs);
        myConfs.addAll(0, progressConfs);
        // what 1 tells this result apart from getConfsList's what 0 when both go to the same
        // handler.
        message.what = 1;
        message.obj = myConfs;
        message.arg1 = progressConfs.size();
        message.arg2 = confs.size();
        handler.handleMessage(message);
    }

    /**
     * The result is returned rather than sent to the handler; the handler is only passed on to
     * getConfUrl. Tracing the lists: setConfList puts meeting confs into pubProgressConfs and
     * meeting progressConfs into pubConfs. The live call puts confs into liveProgressConfs and
     * progressConfs into myProgressConfs.
     */
    public static List<ConferenceBean> getConferenceList(UserBean userBean, Handler handler, int confListType){
        List<ConferenceBean> pubConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> pubProgressConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> myProgressConfs = new ArrayList<ConferenceBean>();
        List<ConferenceBean> fullConfList = new ArrayList<ConferenceBean>();
        url = getConfUrl(confListType, MEETING, userBean, handler);
        // Because setConfList fills its first parameter from the confs element, pubProgressConfs
        // receives the meeting conferences that are not in progress here.
        setConfList(pubProgressConfs, pubConfs, MEETING);
        if (HAS_LIVE_SERVER) {
            List<ConferenceBean> liveProgressConfs = new ArrayList<ConferenceBean>();
            url = getConfUrl(confListType, LIVE, userBean, handler);
            setConfList(liveProgressConfs, myProgressConfs, LIVE);
            fullConfList.addAll(liveProgressConfs);
            // With a live server, the prepends below give the order: meeting in-progress, live
            // in-progress, meeting others, live others. For example [Mp, Lp, Mo, Lo].
            fullConfList.addAll(0, pubProgressConfs);
            fullConfList.addAll(0, myProgressConfs);
            fullConfList.addAll(0, pubConfs);
        } else {
            // Without a live server the order is meeting in-progress entries, then the other
            // meeting entries.
            fullConfList.addAll(pubProgressConfs);
            fullConfList.addAll(0, pubConfs);
        }
        return fullConfList;
    }
    private static StringBuilder getConfUrl(int confListType, String module, UserBean userBean, Handler handler){
        // The shared static url is replaced and also returned, and callers assign the result back
        // to it. Example for type 0, module meeting, uid 5, user a, SiteName box and no cached
        // login:
        // S/meeting/remoteServlet?funcName=getConfListByCondition&startTime=&endTime=&userName=a&siteName=box&userId=5&confListType=0
        url = new StringBuilder(Site_URL + "/"+module +"/remoteServlet?funcName=getConfListByCondition&");
        String startTime = "";
        String endTime = "";
        // Only type 1 gets a time window. Start is today at 00:00:00 local time and end is the
        // same time seven days later, both formatted as yyyy-MM-dd'T'HH:mm:ss. Other types send
        // both values empty.
        if(confListType == 1){
            Date s = new Date();
            // The deprecated Date setters clear hours, minutes and seconds but not milliseconds.
            // The chosen format drops milliseconds, so the text still reads 00:00:00.
            s.setHours(0);
            s.setMinutes(0);
            s.setSeconds(0);
            startTime = StringUtil.dateToStr(s, "yyyy-MM-dd'T'HH:mm:ss");
            Calendar cl = Calendar.getInstance();
            cl.setTime(s);
            cl.add(Calendar.DATE, 7);
            endTime = StringUtil.dateToStr(cl.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        }

        url.append("startTime=" + startTime + "&endTime=" + endTime + "&");
        // userName is sent only for a positive uid. Anonymous requests carry just the site and
        // userId.
        if(userBean.getUid() > 0){
            url.append("userName=").append(userBean.getUsername()).append("&");
        }
        //siteName为空时使用默认站点名
        String siteName = SiteName;
        // A blank SiteName is replaced by the site name box. This check calls trim on the field,
        // so SiteName has to be non-null here.
        if(siteName.trim().length() <= 0){
            url.append("siteName=box&");
        }else{
            url.append("siteName=" + siteName);
        }
        // A cached login with a non-zero uid takes precedence over the uid of the userBean
        // argument.
        if(loginBean!=null && loginBean.getUid() != 0){
            url.append("&userId=").append(loginBean.getUid()).append("&");
        }else{
            url.append("&userId=").append(userBean.getUid()).append("&");
        }
        url.append("confListType=").append(confListType);
        return url;
    }

    /**
     * The URL comes from the static url field, which the preceding getConfUrl call set. The first
     * list receives the confs element and the second the progressConfs element. A non-"0" return
     * code leaves both lists unchanged, and exceptions are printed, keeping whatever was added.
     */
    private static void setConfList(final List<ConferenceBean> confs, final List<ConferenceBean> progressConfs, final String module){
        try {
            Thread thread = new Thread() {
                public void run(){
                    try {
                        response = NetUtil.doGet(url.toString());
                    } catch(ClientProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
            thread.join();
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            // The whole reply is ignored unless the first return element reads "0".
            if(root.getElementsByTagName("return").item(0).getFirstChild().getNodeValue().equals("0")){
                Element element = (Element) root.getElementsByTagName("progressConfs").item(0);
                // Both the progressConfs and the confs element must be present. If progressConfs
                // is missing, the exception ends the method before confs is read.
                if(element.hasChildNodes()){
                    getConferenceBeanFromConferenceNode(progressConfs, element, true, module);
                }
                element = (Element) root.getElementsByTagName("confs").item(0);
                if(element.hasChildNodes()){
                    getConferenceBeanFromConferenceNode(confs, element, false, module);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each child of the given element is one conference, and its children are name and value
     * pairs. When progress is true, every bean built here is flagged as mine. Numeric fields use
     * Integer.parseInt, so an empty or non-numeric value throws into setConfList's catch and stops
     * the rest of the list.
     */
    private static void getConferenceBeanFromConferenceNode(List<ConferenceBean> conferenceBeans, Element element, boolean progress, String module){
        NodeList progressConfElement = element.getChildNodes();
        for(int i=0;i<progressConfElement.getLength();i++){
            NodeList confElement = progressConfElement.item(i).getChildNodes();
            ConferenceBean conferenceBean = new ConferenceBean();
            for(int j=0; j<confElement.getLength();j++){
                String node = confElement.item(j).getNodeName();
                // Missing or empty values come back as "" from getNodeValueByItemIndex. String
                // fields then hold "", but numeric fields fail to parse.
                String nodeValue = getNodeValueByItemIndex(confElement, j);
                if(node.equals("id")){
                    conferenceBean.setId(nodeValue);
                } else if(node.equals("name")){
                    conferenceBean.setName(nodeValue);
                } else if(node.equals("confPassword")){
                    conferenceBean.setConfPassword(nodeValue);
                } else if(node.equals("startTime")){
                    conferenceBean.setStartTime(nodeValue);
                    // startTime is stored both as raw text and as a Date parsed in GMT with the
                    // milliseconds pattern.
                    conferenceBean.setStartDate(changeStr2Date(conferenceBean.getStartTime()));
                } else if(node.equals("status")){
                    conferenceBean.setStatus(nodeValue);
                } else if(node.equals("confType")){
                    conferenceBean.setConfType(nodeValue);
                } else if(node.equals("hostName")){
                    conferenceBean.setHostName(nodeValue);
                } else if(node.equals("hostID")){
                    conferenceBean.setHostID(nodeValue);
                } else if(node.equals("creatorID")){
                    conferenceBean.setCreatorID(nodeValue);
                } else if(node.equals("creatorName")){
                    conferenceBean.setCreatorName(nodeValue);
                } else if (node.equals("attendeeJoinUrl")) {
                    conferenceBean.setAttendeeJoinUrl(nodeValue);
                } else if (node.equals("needLogin")) {
                    // needLogin is parsed as an int here, whereas getConfInfoByElement parses the
                    // same element as a boolean.
                    conferenceBean.setNeedLogin(Integer.parseInt(nodeValue));
                } else if (node.equals("duration")) {
                    conferenceBean.setDuration(nodeValue);
                } else if (node.equals(Config.HVTYPE)) {
                    conferenceBean.setHvtype(Integer.parseInt(nodeValue));
                } else if (node.equals(Config.JVTYPE)) {
                    conferenceBean.setJvtype(Integer.parseInt(nodeValue));
                } else if (node.equals(Config.AUTOJOINTYPE)) {
                    // parseBoolean yields true only for the text true in any letter case. Values
                    // such as 1 give false.
                    conferenceBean.setAutoJoinType(Boolean.parseBoolean(nodeValue));
                } else if (node.equals(Config.CONFERENCEPATTERN)) {
                    conferenceBean.setConferencePattern(Integer.parseInt(nodeValue));
                }
            }
            // Beans from the progressConfs element are marked with true and all others with false.
            conferenceBean.setMine(progress);
            conferenceBean.setType(module);
            conferenceBeans.add(conferenceBean);
        }
    }

    /**
     * The text must match yyyy-MM-dd'T'HH:mm:ss.SSS and is read as GMT. Both list parsers and
     * getConfInfoByElement use this conversion for startTime.
     */
    private static Date changeStr2Date(String str){
        Date d = StringUtil.strToDateInGMT(str, "yyyy-MM-dd'T'HH:mm:ss.SSS");
        return d;
    }


    /**
     *  获取站点的组织结构
     * @param userBean  用户
     * @param parentNodeId  父节点ID,若没有父节点ID，传入Null或{@code empty string}
     * @return
     */
    public static ConferenceOrg getConferenceOrg(UserBean userBean, String parentNodeId){
        // Unlike most requests here, this one runs on the calling thread with no worker thread. It
        // also keeps its own local response and URL, so the shared fields are untouched.
        ConferenceOrg children = new ConferenceOrg();
        List<ConferenceOrg> conferenceOrgs = new ArrayList<ConferenceOrg>();
        List<OrgUserBean> orgUserBeans = new ArrayList<OrgUserBean>();
        int userId = userBean.getUid();
        StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?funcName=getSiteOrgnization&");
        url.append("userId=").append(userId);
        // parentNodeId is added only when it is non-null and not blank. Otherwise the request asks
        // for the top level.
        if(parentNodeId != null && parentNodeId.trim().length() > 0){
            url.append("&").append("parentNodeId=").append(parentNodeId);
        }
        try {
            String response = NetUtil.doGet(url.toString());
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            if(root.getElementsByTagName("return").item(0).getFirstChild().getNodeValue().equals("0")){
                // getElementsByTagName searches at any depth, so nested org elements are flattened
                // into one list. Each org keeps its parent id so the caller can rebuild the tree.
                NodeList org = root.getElementsByTagName("org");
                for(int i = 0;i<org.getLength();i++){
                    ConferenceOrg conferenceOrg = new ConferenceOrg();
                    Element element = (Element) org.item(i);
                    String orgId = getElementValue(element, "orgId");
                    // Entries without an orgId are skipped, and users without a userId are skipped
                    // the same way below.
                    if(orgId==null||orgId.equals("")){
                        continue;
                    }
                    conferenceOrg.setOrgId(orgId);
                    conferenceOrg.setOrgCode(getElementValue(element, "orgCode"));
                    conferenceOrg.setOrgName(getElementValue(element, "orgName"));
                    conferenceOrg.setOrgParentId(getElementValue(element, "orgParentId"));
                    conferenceOrgs.add(conferenceOrg);
                }
                org = root.getElementsByTagName("user");
                for(int j=0; j<org.getLength(); j++){
                    OrgUserBean orgUserBean = new OrgUserBean();
                    Element element = (Element) org.item(j);
                    String userId_ = getElementValue(element, "userId");
                    if(userId_==null||userId_.equals("")){
                        continue;
                    }
                    orgUserBean.setUserId(userId_);
                    orgUserBean.setUserRealname(getElementValue(element, "userRealname"));
                    orgUserBean.setUserName(getElementValue(element, "userName"));
                    orgUserBean.setUserEmail(getElementValue(element, "userEmail"));
                    orgUserBean.setUserLevel(getElementValue(element, "userLevel"));
                    orgUserBean.setPhone(getElementValue(element, "phone"));
                    orgUserBean.setExtension(getElementValue(element, "extension"));
                    orgUserBeans.add(orgUserBean);
                }
            }

            // Children and users are attached only when no exception occurred. A non-"0" return
            // code attaches two empty lists, while a failure returns the bean without either being
            // set.
            children.setChildren(conferenceOrgs);
            children.setUsers(orgUserBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return children;
    }


    
    /**
     * 创建Conference
     * @param userBeanId
     * @param userBeanUserName
     * @param siteId
     * @param conferenceBean
     * @return
     */
    public static String getConfId(int userBeanId, String userBeanUserName, String siteId, ConferenceBean conferenceBean){
        // The result is "-1" when the user id check fails or nothing was assigned before an
        // exception. On success it is the return text, a colon and the confId text, so return 0
        // with confId 123 gives 0:123. If the confId element is missing, the return text alone is
        // kept, with no colon.
        String tConfID = "-1";
        // The default locale string, for example en_US, is sent as the language parameter.
        String language = Locale.getDefault().toString();
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            // attendees, attendeeUserIds and token are sent empty. timeZoneOffset, joinBeforeTime,
            // maxAmount and confType are fixed values, and openType takes the bean's confType.
            // This variant sends confType 1, while the fixed-id variants send 2.
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=getConf").append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("userName=").append(userBeanUserName).append("&")
                    .append("conferenceName=").append(conferenceBean.getName()).append("&")
                    .append("confPassword=").append(conferenceBean.getConfPassword()).append("&")
                    //添加参会人名称
                    .append("attendees=").append("&")
                    //添加参会人邮箱
                    .append("emails=").append(conferenceBean.getEmails()).append("&")
                            // 内部编号
                    .append("attendeeUserIds=").append("&")
                    .append("token=").append("&")
                    .append("timeZoneOffset=-480").append("&")
                    .append("duration=").append(conferenceBean.getDuration()).append("&")
                    .append("startTime=").append(conferenceBean.getStartTime()).append("&")
                    .append("openType=").append(conferenceBean.getConfType()).append("&")
                    .append("joinBeforeTime=").append("15").append("&")
                    .append("maxAmount=").append("2").append("&")
                    .append("conferencePattern=").append(conferenceBean.getConferencePattern()).append("&")
                    .append("siteId=").append(siteId).append("&")
                    .append("confType=").append("1").append("&")
                    .append("language=").append(language);

            try {
                // The request runs on the calling thread and uses a local response, so the shared
                // response field is not changed.
                String response = NetUtil.doGet(url.toString());
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList nodeList = root.getElementsByTagName("return");
                // In the compound assignment the right side is evaluated first, so if the confId
                // lookup throws, tConfID keeps just the return code.
                tConfID =  nodeList.item(0).getFirstChild().getNodeValue();
                if(nodeList.getLength() > 0){
                    tConfID += ":"+root.getElementsByTagName("confId").item(0).getFirstChild().getNodeValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tConfID;
    }
    /**
     * 创建Conference（指定参会人）
     * @param userBeanId
     * @param userBeanUserName
     * @param siteId
     * @param conferenceBean
     * @param attendeeIds
     * @param attendeesNames
     * @param emails
     * @return
     */
    public static String getConfIdCovert(int userBeanId, String userBeanUserName, String siteId, ConferenceBean conferenceBean,String attendeeIds,String attendeesNames,String emails){
        // This variant takes the attendee names, emails and internal ids from its arguments
        // instead of the bean, and always sends openType 0. An empty reply returns "" rather than
        // "-1".
        String tConfID = "-1";
        String language = Locale.getDefault().toString();
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=getConf").append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("userName=").append(userBeanUserName).append("&")
                    .append("conferenceName=").append(conferenceBean.getName()).append("&")
                    .append("confPassword=").append(conferenceBean.getConfPassword()).append("&")
                    //添加参会人名称
                    .append("attendees=").append(attendeesNames).append("&")
                    //添加参会人邮箱
                    .append("emails=").append(emails).append("&")
                            // 内部编号
                    .append("attendeeUserIds=").append(attendeeIds).append("&")
                    .append("token=").append("&")
                    .append("timeZoneOffset=-480").append("&")
                    .append("duration=").append(conferenceBean.getDuration()).append("&")
                    .append("startTime=").append(conferenceBean.getStartTime()).append("&")
                    .append("openType=").append("0").append("&")
                    .append("joinBeforeTime=").append("15").append("&")
                    .append("maxAmount=").append("2").append("&")
                    .append("conferencePattern=").append(conferenceBean.getConferencePattern()).append("&")
                    .append("siteId=").append(siteId).append("&")
                    .append("confType=").append("1").append("&")
                    .append("language=").append(language);

            try {
                String response = NetUtil.doGet(url.toString());
                // An empty or null reply returns "", which is a different failure value from the
                // "-1" default.
                if(TextUtils.isEmpty(response)){
                    return "";
                }
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList nodeList = root.getElementsByTagName("return");
                tConfID =  nodeList.item(0).getFirstChild().getNodeValue();
                if(nodeList.getLength() > 0){
                    tConfID += ":"+root.getElementsByTagName("confId").item(0).getFirstChild().getNodeValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tConfID;
    }
    /**
     * 固定会议ID
     * @param userBeanId
     * @param userBeanUserName
     * @param siteId
     * @param conferenceBean
     * @return
     */
    public static String getFixedConfId(int userBeanId, String userBeanUserName, String siteId, ConferenceBean conferenceBean){
        // This builds the same request as getConfId except that confType is 2. An empty reply
        // returns "" instead of "-1".
        String tConfID = "-1";
        String language = Locale.getDefault().toString();
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=getConf").append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("userName=").append(userBeanUserName).append("&")
                    .append("conferenceName=").append(conferenceBean.getName()).append("&")
                    .append("confPassword=").append(conferenceBean.getConfPassword()).append("&")
                            //添加参会人名称
                    .append("attendees=").append("&")
                            //添加参会人邮箱
                    .append("emails=").append(conferenceBean.getEmails()).append("&")
                            // 内部编号
                    .append("attendeeUserIds=").append("&")
                    .append("token=").append("&")
                    .append("timeZoneOffset=-480").append("&")
                    .append("duration=").append(conferenceBean.getDuration()).append("&")
                    .append("startTime=").append(conferenceBean.getStartTime()).append("&")
                    .append("openType=").append(conferenceBean.getConfType()).append("&")
                    .append("joinBeforeTime=").append("15").append("&")
                    .append("maxAmount=").append("2").append("&")
                    .append("conferencePattern=").append(conferenceBean.getConferencePattern()).append("&")
                    .append("siteId=").append(siteId).append("&")
                            //设置固定id会议的confType为2
                    .append("confType=").append("2").append("&")
                    .append("language=").append(language);
            try {
                String response = NetUtil.doGet(url.toString());
                if(TextUtils.isEmpty(response)){
                    return "";
                }
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList nodeList = root.getElementsByTagName("return");
                tConfID =  nodeList.item(0).getFirstChild().getNodeValue();
                if(nodeList.getLength() > 0){
                    tConfID += ":"+root.getElementsByTagName("confId").item(0).getFirstChild().getNodeValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tConfID;
    }
    
    //获取系统时间
    public static String getSystemTime(int userBeanId, String userBeanUserName, String siteId){
        String tConfID = "-1";
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=getConfListContainToday")
                    .append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("userName=").append(userBeanUserName).append("&")
                    .append("siteId=").append(siteId);
            try {
                String response = NetUtil.doGet(url.toString());
                DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tConfID;
    }
    /**
     * 固定会议ID（指定参会人）
     * @param userBeanId
     * @param userBeanUserName
     * @param siteId
     * @param conferenceBean
     * @param attendeeIds
     * @param attendeesNames
     * @param emails
     * @return
     */
    public static String getFixedConfIdCovert(int userBeanId, String userBeanUserName, String siteId, ConferenceBean conferenceBean,String attendeeIds,String attendeesNames,String emails){
        // This is the fixed-id form of getConfIdCovert: explicit attendees, openType 0 and
        // confType 2. Its results follow the same return-colon-confId rule.
        String tConfID = "-1";
        String language = Locale.getDefault().toString();
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=getConf").append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("userName=").append(userBeanUserName).append("&")
                    .append("conferenceName=").append(conferenceBean.getName()).append("&")
                    .append("confPassword=").append(conferenceBean.getConfPassword()).append("&")
                    //添加参会人名称
                    .append("attendees=").append(attendeesNames).append("&")
                    //添加参会人邮箱
                    .append("emails=").append(emails).append("&")
                            // 内部编号
                    .append("attendeeUserIds=").append(attendeeIds).append("&")
                    .append("token=").append("&")
                    .append("timeZoneOffset=-480").append("&")
                    .append("duration=").append(conferenceBean.getDuration()).append("&")
                    .append("startTime=").append(conferenceBean.getStartTime()).append("&")
                    .append("openType=").append("0").append("&")
                    .append("joinBeforeTime=").append("15").append("&")
                    .append("maxAmount=").append("2").append("&")
                    .append("conferencePattern=").append(conferenceBean.getConferencePattern()).append("&")
                    .append("siteId=").append(siteId).append("&")
                            //设置固定id会议的confType为2
                    .append("confType=").append("2").append("&")
                    .append("language=").append(language);


            try {
                String response = NetUtil.doGet(url.toString());
                if(TextUtils.isEmpty(response)){
                    return "";
                }
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList nodeList = root.getElementsByTagName("return");
                tConfID =  nodeList.item(0).getFirstChild().getNodeValue();
                if(nodeList.getLength() > 0){
                    tConfID += ":"+root.getElementsByTagName("confId").item(0).getFirstChild().getNodeValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tConfID;
    }

    //入会
    public static String startConfResponse; // 记录startConf返回的总结果
    /**
     * On success this returns only the return code, without the confId. "-1:error" comes back when
     * the user id check fails, the return element is missing or an exception occurs, and "" comes
     * back for an empty reply. The reply is written to the shared response field on the calling
     * thread.
     */
    public static String startConf(int userBeanId, String userBeanUserName, String siteId, ConferenceBean conferenceBean){
        // confId is stored before the request is made, so createAttendees targets this conference
        // even if starting it fails.
        confId = conferenceBean.getId();
        // 返回的response
        String resultString = "-1:error";
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=startConf")
                    .append("&")
                    .append("confId=").append(conferenceBean.getId()).append("&")
                    .append("userName=").append(userBeanUserName).append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("confPassword=").append(conferenceBean.getConfPassword()).append("&")
                    .append("email=").append("&")
                    .append("os=ios")
                    .append("&")
                    .append("siteId=").append(siteId);
            try {
                response = NetUtil.doGet(url.toString());
                if(TextUtils.isEmpty(response)){
                    return "";
                }
                // The raw start reply is kept before parsing. getConfigString(LoginBean, true) and
                // getConfig(LoginBean, true) later parse it into a ConfigBean without another
                // request.
                startConfResponse = response;
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList nodeList = root.getElementsByTagName("return");
                // The first return element's text is returned as is, for example "0".
                if(nodeList.getLength() > 0){
                    resultString = nodeList.item(0).getFirstChild().getNodeValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resultString;
    }

    /**
     * 添加参会人员
     * @param attendeeNames
     * @return 服务器返回的return值，失败-》-1
     */
    public static String createAttendees(Context context, String attendeeNames, String emails, String telephones, String attendeeUserIds){
        // 从shareperferences文件中取得登录的userid
        SharedPreferences conferenceSharedPreferences = context.getSharedPreferences("Conference", 0);
        //使用SharePreferences进行userid的读取
        int userId = conferenceSharedPreferences.getInt("userid", 0);
        // An empty SiteId is reloaded from the saved siteId preference, and the static field keeps
        // it afterwards.
        if(SiteId.equals("")){
            SiteId = FileUtil.readSharedPreferences(context, "Conference", "siteId");
        }
        // "-1" is returned when no return element is found or any step throws. Otherwise the
        // server's return text is passed through.
        String resultString = "-1";
        if(StringUtil.isNumber(String.valueOf(userId))){
            // confKey is the static confId set by the last startConf or getConfigParam call.
            // Example:
            // S/meeting/remoteServlet?funcName=createAttendees&siteId=1&confKey=12&userId=7&attendeeNames=a&emails=e&telephones=t&attendeeUserIds=3
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=createAttendees")
                    .append("&")
                    .append("siteId=").append(SiteId).append("&")
                    .append("confKey=").append(confId).append("&")
                    .append("userId=").append(userId).append("&")
                    .append("attendeeNames=").append(attendeeNames).append("&")
                    .append("emails=").append(emails).append("&")
                    .append("telephones=").append(telephones).append("&")
                    .append("attendeeUserIds=").append(attendeeUserIds);
            try {
                // As in the other worker-thread requests, the reply lands in the shared response
                // field. join makes this call blocking before the parse.
                Thread thread = new Thread() {
                    public void run(){
                        try {
                            response = NetUtil.doGet(url.toString());
                        } catch(ClientProtocolException e) {
                            e.printStackTrace();
                        } catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                };
                thread.start();
                thread.join();
                //DocumentBuilder解析Xml文件的工具
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                        parse(new InputSource(new StringReader(response)));
                Element root = doc.getDocumentElement();
                NodeList nodeList = root.getElementsByTagName("return");
                if(nodeList.getLength() > 0){
                    //getFirstChild()获取第一个子节点，getNodeValue()获取节点的字符值
                    resultString = nodeList.item(0).getFirstChild().getNodeValue();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resultString;
    }
    
    //-----------------------------------------------------------------------------------------
    /**
     getElementValue从XML文档中提取出对象的属性  getNodeValueByItemIndex从List中提取出对象
     */
    private static String getElementValue(Element parent,String nodeName){
        // This returns the text of the first element with the given name found at any depth below
        // parent. When the element is missing or has no child, the exception is caught and "" is
        // returned; for <user><userId/></user> the userId value is "".
        try{
            String value = parent.getElementsByTagName(nodeName).item(0).getFirstChild().getNodeValue();
            return value;
        }catch(Exception e){
            return "";
        }
    }
    /**
     * 返回列表中指定index节点的值
     */
    private static String getNodeValueByItemIndex(NodeList nodeList, int index){
        // This returns the value of the first child of the node at index. A text node at that
        // index has no children, so the lookup throws and "" is returned. If the first child is an
        // element, DOM gives its value as null, which is passed on.
        try{
            String value = nodeList.item(index).getChildNodes().item(0).getNodeValue();
            return value;
        }catch(Exception e){
            return "";
        }
    }


    /**
     * 设置configbean属性
     * @param configBean
     * @param key
     * @param value
     * @throws UnsupportedEncodingException
     */
    private void setConfigProp(ConfigBean configBean, String key, String value)
            throws UnsupportedEncodingException {
        // Keys arrive lower-cased from the getConfig parsers. Numeric keys go through parseInt or
        // parseLong, so a bad value throws and the caller's catch abandons the parameters that
        // follow. Unknown keys and the listed empty branches are ignored.
        if ("meetingcreatorid".equals(key)) {
            String testValue = value;
            // The chair name is the text after the last semicolon. "12;host" gives "host", and a
            // value without a semicolon is kept whole because lastIndexOf returns -1 and the
            // substring starts at 0.
            configBean.setConfInfo_m_chairName(testValue.substring(testValue
                    .lastIndexOf(";") + 1));
        }else if ("meetingduration".equals(key)) {
            // The duration must fit a long. Empty text throws and aborts parsing of the remaining
            // parameters.
            configBean.setConfInfo_m_durationTime(Long.parseLong(value));
        }  else if ("meetingpassword".equals(key)) {
            configBean.setConfInfo_m_confPassword(value);
        }else if ("joinbefore".equals(key)) {
            configBean.setConfInfo_m_confFlag(Integer.parseInt(value));
        } else if ("servicetype".equals(key)) {
            configBean.setConfInfo_m_serviceType(Integer.parseInt(value));
        } else if ("securityflag".equals(key)) {
            configBean.setUserInfo_m_securityFlag(Integer.parseInt(value));
        } else if ("maxattendeenumber".equals(key)) {
            configBean.setConfInfo_m_numberAttendee(Integer.parseInt(value));
        } else if ("clusterid".equals(key)) {
            configBean.setConfInfo_m_clusterID(value);
        } else if ("meetingno".equals(key)) {
            configBean.setM_confID(value);
        } else if ("userrole".equals(key)) {
            configBean.setUserInfo_m_dwRole(value);
        } else if ("meetingname".equals(key)) {
            configBean.setConfInfo_m_confName(value);
        } else if ("userid".equals(key)) {
            configBean.setM_userID_dwUserID(Integer.parseInt(value));
        } else if ("confareacode".equals(key)) {
            configBean.setConfInfo_m_confArea(value);
        } else if ("confrights".equals(key)) {
            configBean.setUserInfo_m_dwPrivilege(Long.parseLong(value));
        } else if ("coursenum".equals(key)) {
            configBean.setCourseNum(value);
        } else if ("keyword".equals(key)) {
            configBean.setUserInfo_m_keyWord(value);
        } else if ("siteid".equals(key)) {
            // One site id fills both the conference site id and the user's domain id.
            configBean.setConfInfo_m_confSiteID(Integer.parseInt(value));
            configBean.setM_userID_dwDomainID(Integer.parseInt(value));
        } else if ("userinfoname".equals(key)) {
            configBean.setUserName(value);
        } else if ("extenddata".equals(key)) {
            configBean.setM_webExtendData(value);
        } else if ("controllerlist".equals(key)) {
            configBean.setControllers(value);
        } else if ("userareacode".equals(key)) {
            // The server's value is not used; the user area is always set to top, the same value
            // getConfigParam sends as userAreaCode.
            configBean.setUserInfo_m_userArea("top");
        } else if ("meetingstarttime".equals(key)) {
            // The start time is parsed as yyyy-MM-dd HH:mm:ss and stored as epoch milliseconds.
            configBean.setConfInfo_m_startTime(StringUtil.strToDate(value, "yyyy-MM-dd HH:mm:ss").getTime());
        } else if ("hostkey".equals(key)) {
            configBean.setConfInfo_m_hostKey(value);
        } else if ("token".equals(key)) {
            configBean.setConfInfo_m_token(value);
        }else if ("userlistflag".equals(key)) {
            // 以下这些key不保存
        }else if ("videofilemaxsize".equals(key)) {
        }else if ("defaultrights".equals(key)) {
        }else if ("audioconnect".equals(key)) {
        }else if ("singleserver".equals(key)) {
        }else if ("videochannels".equals(key)) {
        }else if ("licencetype".equals(key)) {
        }else if ("audioquality".equals(key)) {
        }else if ("language".equals(key)) {
        }else if ("audiochannels".equals(key)) {
        }else if ("defaultmode".equals(key)) {
        }else if ("meetingtype".equals(key)) {
        }else if ("intergratevalue".equals(key)) {
            // intergratevalue is the only key after the no-op group that is stored, and it must be
            // an int.
            configBean.setM_IntergrateValue(Integer.parseInt(value));
        }
    }

    public static String getTag() {
        return tag;
    }
    public static void setTag(String tag) {
        Config.tag = tag;
    }
    /**
     * This returns the static cache shared by all instances, not a per-instance bean.
     */
    public LoginBean getLoginBean() {
        return loginBean;
    }
    public void setLoginBean(LoginBean loginBean) {
        // Setting this through any instance changes the cached login for every instance and for
        // static methods such as getConfUrl.
        Config.loginBean = loginBean;
    }
    public ConfigBean getConfigBean() {
        return configBean;
    }
    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
    }
    public ConferenceBean getMyConferenceBean() {
        return myConferenceBean;
    }
    public void setMyConferenceBean(ConferenceBean myConferenceBean) {
        this.myConferenceBean = myConferenceBean;
    }

    /**
     * 获取会议的详细信息
     * @param id
     */
    public static ConferenceBean getConferenceByNumber(String id) {
        // Only ids that StringUtil.isNumber accepts are looked up; any other id returns null
        // without a request.
        if (!StringUtil.isNumber(String.valueOf(id))) {
            return null;
        }
        // The same getConfInfo query is prepared for the meeting and live modules. Only the live
        // one depends on the meeting reply.
        String url = Site_URL + "/" + MEETING + "/remoteServlet?"
                + "funcName=getConfInfo&confId="
                + id + "&siteName=" + SiteName;

        String url_lbs = Site_URL + "/" + LIVE + "/remoteServlet?"
                + "funcName=getConfInfo&confId="
                + id + "&siteName=" + SiteName;
        try {
            final String url_ = url;
            final String url_Live = url_lbs;
            // The meeting module is always asked first. Its reply, like the live reply, goes into
            // the shared response field.
            Thread thread = new Thread() {
                public void run(){
                    try {
                        response = NetUtil.doGet(url_.toString());
                    } catch(ClientProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
            thread.join();
            Document doc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .parse(new InputSource(new StringReader(response)));

            Element root = doc.getDocumentElement();
            NodeList nodeListAll = root.getElementsByTagName("return");
            Element message_metting = (Element) root.getElementsByTagName(
                    "message").item(0);
            NodeList nodeList = message_metting.getChildNodes();
            // 获取返回状态
            String errorCodeMeeting = nodeListAll.item(0).getFirstChild()
                    .getNodeValue();
            Element message_meetingStatus = (Element) message_metting.getElementsByTagName("status").item(0);
            String res = message_meetingStatus.getChildNodes().item(0).getNodeValue();
            // When the meeting status text is "2", the conference is looked up again through the
            // live module. Otherwise a meeting return of "0" yields a meeting bean. Both message
            // and status elements must exist, or the exception path returns null.
            if (res.equals("2")) {
                Thread liveThread = new Thread() {
                    public void run(){
                        try {
                            response = NetUtil.doGet(url_Live.toString());
                        } catch(ClientProtocolException e) {
                            e.printStackTrace();
                        } catch (IOException e){
                            e.printStackTrace();
                        }
                    }
                };
                liveThread.start();
                liveThread.join();
                doc = DocumentBuilderFactory.newInstance()
                        .newDocumentBuilder()
                        .parse(new InputSource(new StringReader(response)));

                root = doc.getDocumentElement();
                nodeListAll = root.getElementsByTagName("return");

                message_metting = (Element) root.getElementsByTagName(
                        "message").item(0);
                nodeList = message_metting.getChildNodes();
                // 获取返回状态
                errorCodeMeeting = nodeListAll.item(0).getFirstChild()
                        .getNodeValue();
                message_meetingStatus = (Element) message_metting.getElementsByTagName("status").item(0);
                res = message_meetingStatus.getChildNodes().item(0).getNodeValue();
                // If the live reply also reports status "2", the lookup gives up with null. A live
                // return of "0" with any other status yields a bean typed as live.
                if (res.equals("2")) {
                    return null;
                } else if (errorCodeMeeting.equals("0")) {
                    return getConfInfoByElement(nodeList, LIVE);
                }
            } else if (errorCodeMeeting.equals("0")) {
                return getConfInfoByElement(nodeList, MEETING);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return null;
    }

    /**
     * This maps the direct children of a getConfInfo message into a ConferenceBean. The element
     * names differ from the list replies: subject becomes the name and password the conference
     * password. Elements with other names are ignored.
     */
    private static ConferenceBean getConfInfoByElement(NodeList nodeList, String joinType) {
        ConferenceBean conferenceBean = new ConferenceBean();
        for(int i=0; i<nodeList.getLength(); i++){
            String node = nodeList.item(i).getNodeName();
            String nodeValue = getNodeValueByItemIndex(nodeList, i);
            if(node.equals("confId")){
                conferenceBean.setId(nodeValue);
            }else if (node.equals("subject")) {
                conferenceBean.setName(nodeValue);
            }else if (node.equals("password")) {
                conferenceBean.setConfPassword(nodeValue);
            }else if (node.equals("startTime")) {
                conferenceBean.setStartTime(nodeValue);
                conferenceBean.setStartDate(changeStr2Date(conferenceBean.getStartTime()));
            } else if(node.equals("status")){
                conferenceBean.setStatus(nodeValue);
            }else if (node.equals("confType")) {
                conferenceBean.setConfType(nodeValue);
            }else if (node.equals("hostName")) {
                conferenceBean.setHostName(nodeValue);
            }else if (node.equals("hostID")) {
                conferenceBean.setHostID(nodeValue);
            } else if(node.equals("creatorID")){
                conferenceBean.setCreatorID(nodeValue);
            }else if (node.equals("creatorName")) {
                conferenceBean.setCreatorName(nodeValue);
            } else if (node.equals("attendeeJoinUrl")) {
                conferenceBean.setAttendeeJoinUrl(nodeValue);
            } else if (node.equals("needLogin")) {
                // needLogin is read as a boolean and stored as 1 or 0. "true" gives 1, and "1"
                // gives 0 because parseBoolean only accepts true.
                conferenceBean.setNeedLogin(Boolean.parseBoolean(nodeValue)?1:0);
            } else if (node.equals("duration")) {
                conferenceBean.setDuration(nodeValue);
            } else if (node.equals(Config.CONFERENCEPATTERN)) {
                conferenceBean.setConferencePattern(Integer.parseInt(nodeValue));
            }
        }
        // The module decided by the caller is recorded so later steps know which servlet path the
        // conference belongs to.
        conferenceBean.setType(joinType);
        return conferenceBean;
    }

    /**
     * Under the root, return fills the error code, ErrorMessage the error message, and each p
     * element inside message/ps is one parameter. Any exception only sets errorMessage and leaves
     * errorCode unset.
     */
    public ConfigBean getConfig(String response) {
        ConfigBean config = new ConfigBean();
        try {
            Document doc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            NodeList nodeList = root.getChildNodes();
            if (nodeList != null) {
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);
                    if ("return".equals(node.getNodeName())) {

                        config.setErrorCode(node.getFirstChild().getNodeValue());
                    } else if ("message".equals(node.getNodeName())) {

                        NodeList childNodes = node.getChildNodes();
                        for (int j = 0; j < childNodes.getLength(); j++) {
                            Node childNode = childNodes.item(j);
                            if ("ps".equals(childNode.getNodeName())) {
                                NodeList childNodes2 = childNode.getChildNodes();
                                for (int k = 0; k < childNodes2.getLength(); k++) {
                                    Node p = childNodes2.item(k);
                                    NodeList childNodes3 = p.getChildNodes();
                                    // A parameter's key is the text of its first child and its
                                    // value the text of its second. For example
                                    // <p><k>meetingNo</k><v>123</v></p> calls setConfigProp with
                                    // meetingno and 123. A first child with no text skips the
                                    // parameter.
                                    if (childNodes3.item(0).hasChildNodes()) {
                                        String nodeValue = childNodes3.item(0).getFirstChild().getNodeValue();
                                        String realValue = "";
                                        // The value is read only when p has exactly two children.
                                        // Whitespace between the child elements adds text nodes,
                                        // so the value becomes "" and the first child may be a
                                        // text node.
                                        if (childNodes3.getLength() == 2) {
                                            if (childNodes3.item(1).hasChildNodes()) {
                                                realValue = childNodes3.item(1).getFirstChild().getNodeValue();
                                            }
                                        }
                                        // 设置configbean属性
                                        setConfigProp(config, nodeValue.toLowerCase(), realValue);
                                    }
                                }
                            }
                        }
                    } else if ("ErrorMessage".equals(node.getNodeName())) {

                        config.setErrorMessage(node.getFirstChild().getNodeValue());
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a bad number in setConfigProp, stops parsing. Properties
            // already set remain in the bean.
            config.setErrorMessage(e.getMessage());
            e.printStackTrace();
        }
        return config;
    }
    /**
     * With source true, the stored startConf reply is parsed without a request. With false, a
     * blocking joinConf request is made for the bean's module and its raw reply is stored in tag.
     * Unlike getConfig(String), failures also set an errorCode.
     */
    public ConfigBean getConfig(LoginBean loginBean, boolean source) {
        ConfigBean config =  new ConfigBean();
        // If startConfResponse has never been set, response is null and the StringReader
        // constructor throws. That lands in the final catch with code 100.
        String response = (source ? startConfResponse:getConfigParam(loginBean, loginBean.getType()));
        tag = (source ? tag:response);
        try {
            Document doc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            NodeList nodeList = root.getChildNodes();
            if (nodeList != null) {
                for (int i = 0; i < nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);
                    if ("return".equals(node.getNodeName())) {

                        config.setErrorCode(node.getFirstChild().getNodeValue());
                    } else if ("message".equals(node.getNodeName())) {

                        NodeList childNodes = node.getChildNodes();
                        for (int j = 0; j < childNodes.getLength(); j++) {
                            Node childNode = childNodes.item(j);
                            if ("ps".equals(childNode.getNodeName())) {
                                NodeList childNodes2 = childNode.getChildNodes();
                                for (int k = 0; k < childNodes2.getLength(); k++) {
                                    Node p = childNodes2.item(k);
                                    NodeList childNodes3 = p.getChildNodes();
                                    if (childNodes3.item(0).hasChildNodes()) {
                                        String nodeValue = childNodes3.item(0).getFirstChild().getNodeValue();
                                        String realValue = "";
                                        if (childNodes3.getLength() == 2) {
                                            if (childNodes3.item(1).hasChildNodes()) {
                                                realValue = childNodes3.item(1).getFirstChild().getNodeValue();
                                            }
                                        }
                                        // 设置configbean属性
                                        setConfigProp(config, nodeValue.toLowerCase(), realValue);
                                    }
                                }
                            }
                        }
                    } else if ("ErrorMessage".equals(node.getNodeName())) {

                        config.setErrorMessage(node.getFirstChild().getNodeValue());
                    }
                }
            }
        } catch (SAXParseException e) {
            // A reply that is not well-formed XML is reported as 102.
            config.setErrorCode("102");
            config.setErrorMessage(e.getMessage());
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException whose message mentions host gives 102 when Site_URL is
            // not an IP address. Every other case gives 101. A null exception message would itself
            // throw here.
            if (!StringUtil.isIP(Site_URL)
                    && e.getMessage().toLowerCase().contains("host")) {
                config.setErrorCode("102");
            } else {
                config.setErrorCode("101");
            }
            config.setErrorMessage(e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            config.setErrorCode("100");
            config.setErrorMessage(e.getMessage());
            e.printStackTrace();
        }
        return config;
    }
    /**
     * This parses a getConfInfo reply the caller already holds, with no network call. The status
     * only decides the module type: "2" yields a live bean and anything else a meeting bean. A
     * non-"0" return or any exception gives null.
     */
    public static ConferenceBean getConferenceBean(String response) {

        try {
            Document doc = DocumentBuilderFactory.newInstance()
                    .newDocumentBuilder()
                    .parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            NodeList nodeListAll = root.getElementsByTagName("return");
            Element message_metting = (Element) root.getElementsByTagName(
                    "message").item(0);
            NodeList nodeList = message_metting.getChildNodes();
            // 获取返回状态
            String errorCodeMeeting = nodeListAll.item(0).getFirstChild()
                    .getNodeValue();
            Element message_meetingStatus = (Element) message_metting.getElementsByTagName("status").item(0);
            String res = message_meetingStatus.getChildNodes().item(0).getNodeValue();
            if (errorCodeMeeting.equals("0")) {
                if (res.equals("2")) {
                    return getConfInfoByElement(nodeList, LIVE);
                } else {
                    return getConfInfoByElement(nodeList, MEETING);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The password argument is not used. The link is Site_URL/mobileWebJoin?token= followed by the
     * encrypted text confKey=<id>&site=<site name>, where an empty site name becomes mobile. The
     * static url field is reassigned as well.
     */
    public static String getShortUrl(String id, String password) {
        url = new StringBuilder("");
        url.append(Site_URL + "/mobileWebJoin?token=");
        StringBuilder temp = new StringBuilder("confKey=");
        temp.append(id);
        temp.append("&site=");
        //siteName为空时使用默认站点名
        String siteName = SiteName;
        if(siteName == null || siteName.equals("")){
            temp.append("mobile");
        }else{
            temp.append(siteName);
        }
        try {
            // If encryption throws, the link is returned ending in token= with nothing after it.
            url.append(StringCrypUtil.encrypt(temp.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url.toString();
    }
    /**
     * 获取短链接(带token)
     *
     * @param id
     * @param password 入会密码
     * @param token
     * @return
     */
    public static String getShortUrlByToken(String id, String password,String token) {
        // A null or empty token, or the literal text null, falls back to building an encrypted
        // link from the id. Otherwise the given token is appended unchanged.
        if(token == null || token.equals("") || token.equals("null")){
            return getShortUrl(id,password);
        }else{
            url = new StringBuilder("");
            url.append(Site_URL + "/mobileWebJoin?token=");
            url.append(token);
            return url.toString();
        }
    }
    /*获取组织架构（用户）*/
    public static String getSiteOrgnization(int userBeanId, String siteId,String parentNodeId){
        // Unlike getConferenceOrg, this returns the raw reply text without parsing. "-1" comes
        // back only when the user id check fails or the request throws. parentNodeId is always
        // sent, so null becomes the text "null".
        String response = null;
        String resultString = "-1";
        if(StringUtil.isNumber(String.valueOf(userBeanId))){
            StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
            url.append("funcName=getSiteOrgnization")
                    .append("&")
                    .append("userId=").append(userBeanId).append("&")
                    .append("siteId=").append(siteId).append("&")
                    .append("parentNodeId=").append(parentNodeId);
            try {
                response = NetUtil.doGet(url.toString());
                return response;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return resultString;
    }

    /**
     * The base comes from the site argument, not Site_URL. The fixed id is sent as is, and the raw
     * body is returned, or "" if the request throws.
     */
    public static String getRtmpPublishUrl(String site) {
        StringBuilder url = new StringBuilder(site + "/arvr_platfrom/videoPush/info/detail.action").append("?").append("id=").append("V1516086847131");
        String result = "";
        try {
            result = NetUtil.doGet(url.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String updateRtmpUrlState(String site, String id, boolean isClose) {
        StringBuilder url = new StringBuilder(site + "/arvr_platfrom/videoPush/update/invalid.action").append("?").append("id=").append(id);
        // The invalid parameter is 2 when closing and 1 otherwise. The raw reply, or "" on an
        // exception, is returned.
        url.append("&").append("invalid=").append(isClose?2:1);
        String result = "";
        try {
            result = NetUtil.doGet(url.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * The reply is written to both response and startConfResponse. A later getConfig(LoginBean,
     * true) would therefore parse this registration reply instead of a start reply. The result is
     * the first return text, or "-1:error" when none is found or a step throws.
     */
    public static String terminateRegist(String macStr,String terminateName,int siteId,int userId ){
        String resultString = "-1:error";
        // One timestamp feeds both the timestamps parameter and the hash input, so the server can
        // recompute the hash from the sent values.
        long timestamp = System.currentTimeMillis();
        StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
        url.append("funcName=terminateRegist")
                .append("&")
                .append("macStr=").append(macStr).append("&")
                .append("terminateName=").append(terminateName).append("&")
                .append("timestamps=").append("" + timestamp).append("&");
        // The hash input is a fixed prefix followed by terminateName, macStr and the timestamp, in
        // that order. MD5Util encodes it before it is appended as hashcode.
        String hashCode = "SALT_PLACEHOLDER" + terminateName + macStr + timestamp;
        hashCode = MD5Util.encode(hashCode);
        url.append("hashcode=").append(hashCode).append("&")
                .append("siteId=").append(siteId).append("&").append("userId=")
                .append(userId);
        try {
            response = NetUtil.doGet(url.toString());
            startConfResponse = response;
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().
                    parse(new InputSource(new StringReader(response)));
            Element root = doc.getDocumentElement();
            NodeList nodeList = root.getElementsByTagName("return");
            if(nodeList.getLength() > 0){
                resultString = nodeList.item(0).getFirstChild().getNodeValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultString;
    }
    /**
     * The reply is returned trimmed and unparsed. Any exception, including a null reply meeting
     * trim, is swallowed and yields "".
     */
    public static String getInviteList(String siteId,String confKey,String terminalId,String terminalName){
        String resultString = "";
        StringBuilder url = new StringBuilder(Site_URL + "/meeting/remoteServlet?");
        url.append("funcName=getTerminalList")
                .append("&")
                .append("siteId=").append(siteId).append("&")
                .append("confKey=").append(confKey).append("&")
                .append("terminalId=").append(terminalId).append("&")
                .append("terminalName=").append(terminalName);
        try {
            response = NetUtil.doGet(url.toString());
            resultString = response.trim();
        } catch (Exception e) {
        }
        return resultString;
    }


}
