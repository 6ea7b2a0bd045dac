/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which the registry does not serve.
 * Fields of a team given when it is created.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name
}
