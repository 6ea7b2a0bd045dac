/*
 * Stand-in for the Xiaomi push SDK (MiPush), which the registry does not serve: the logger
 * interface an app installs with com.xiaomi.mipush.sdk.Logger.setLogger.
 */
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
