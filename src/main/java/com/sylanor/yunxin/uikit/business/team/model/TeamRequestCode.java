/*
 * Request codes for team activity results, each a distinct power of two.
 */
package com.sylanor.yunxin.uikit.business.team.model;

/**
 * 群模块Activity请求返回码
 */
public interface TeamRequestCode {
    int REQUEST_CODE = 4;
    int REQUEST_TEAM_MEMBER = 8;
    int REQUEST_TEAM_AIT_MEMBER = 16;
    int REQUEST_TEAM_VIDEO = 32;
}
