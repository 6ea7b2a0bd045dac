/*
 * String labels for usage statistics events: login, logout, app update, local enterprise or park
 * switching and service clicks. The nested groups hold labels that start with the module name and
 * a colon, so events from different modules stay distinct even when they share an action such as
 * APPLY or AUDIT.
 */
package com.sylanor.common.model;

public class EventTagBean {
	//应用登录统计
	public static final String outLogin = "退出登录";
	public static final String Login = "登录";
	public static final String UPDATA_APP = "更新应用";

	//应用统计点击切换
	public static final String Change_Enterprise = "本地企业切换";
	public static final String Change_Park = "本地园区切换";


	//应用占点击量统计
	public static final String Click_Service = "点击应用服务";

	//实测实量
	public interface MEASURE {
		String NORMAL_ADD = "实测实量:普通模式新增测量";
		String NOTIFY = "实测实量:通知整改人";
		String UPLOAD = "实测实量:上传";
		String APPLY = "实测实量:申请";
		String Delete = "实测实量:删除草稿";
	}

	//样板管理
	public interface SHOW_PLAN {
		String AUDIT = "样板管理:审核";
		String APPLY = "样板管理:申请";
	}

	//进度计划
	public interface PLAN {
		String AUDIT = "进度计划:审核";
		String REPORT = "进度计划:汇报";
	}

	//现场检查
	public interface SC {
		String UPDATA = "现场检查:更新";
		String OPERATE = "现场检查:问题详情点击操作";
	}

	//EG
	public interface EG {
		String APPLY = "EG:申请验收";
		String AUDIT = "EG:审核验收";
		String UPDATA = "EG:更新数据";
	}
}
