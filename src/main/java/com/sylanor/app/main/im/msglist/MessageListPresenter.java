/*
 * Presenter for the message list screen, typed to its view interface.
 */
package com.sylanor.app.main.im.msglist;

import com.sylanor.base.BasePresenter;

public class MessageListPresenter extends BasePresenter<IMessageListView> {

}
