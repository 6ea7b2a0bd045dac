/*
 * Ties NetEase IM SDK event observers to an Android lifecycle, so that callers only pass a
 * lifecycle owner and a Kotlin lambda. Each helper adds a DefaultLifecycleObserver to the owner.
 * That observer wraps the lambda in one SDK Observer, registers it in onCreate, unregisters the
 * same instance in onDestroy, and then removes itself from the lifecycle. The nested objects each
 * hold one SDK observe service, fetched when that object is first accessed and shared by all of
 * its helpers.
 */
package com.sylanor.app.main.im.utils.nim

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

object NimObserverUtil {

    object UserServiceObserve {
        /**
         * Fetched once when this object is first used, and reused by every registration made
         * through it.
         */
        private val userServiceObserve: com.netease.nimlib.sdk.uinfo.UserServiceObserve = NIMSDK.getUserServiceObserve()

        // 用户信息变化通知
        fun observeUserInfoUpdate(lifecycleOwner: LifecycleOwner, recentContactObserver: (List<NimUserInfo>) -> Unit): Unit {
            // Each call adds a separate lifecycle observer, so calling this twice for one owner
            // registers two SDK observers and the lambda runs twice per update.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // 注册与注销使用同一个观察者实例
                private val observer = Observer<List<NimUserInfo>> { recentContactObserver(it) }

                override fun onCreate(owner: LifecycleOwner) {
                    // If the owner is already past CREATED when addObserver runs, the lifecycle
                    // still dispatches onCreate to the new observer at once, so registration still
                    // happens.
                    userServiceObserve.observeUserInfoUpdate(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    userServiceObserve.observeUserInfoUpdate(observer, false)
                    // Removing itself after unregistering drops the owner's reference to this
                    // observer and the captured lambda once the owner is destroyed.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }


    }

    object MsgServiceObserve {
        /**
         * Shared by the three message helpers below, each of which registers a different event
         * type on it.
         */
        private val msgServiceObserve: com.netease.nimlib.sdk.msg.MsgServiceObserve = NIMSDK.getMsgServiceObserve()

        //最近会话变化通知
        fun observeRecentContact(lifecycleOwner: LifecycleOwner, recentContactObserver: (List<RecentContact>) -> Unit): Unit {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // 注册与注销使用同一个观察者实例
                private val observer = Observer<List<RecentContact>> { recentContactObserver(it) }

                override fun onCreate(owner: LifecycleOwner) {
                    // The lambda receives the changed recent contacts as a list in one call.
                    msgServiceObserve.observeRecentContact(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContact(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        // 最近会话删除通知
        fun observeRecentContactDelete(lifecycleOwner: LifecycleOwner, recentContactObserver: (RecentContact) -> Unit): Unit {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // 注册与注销使用同一个观察者实例
                private val observer = Observer<RecentContact> { recentContactObserver(it) }

                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContactDeleted(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContactDeleted(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        //消息收取通知
        fun observeReceiveMessage(lifecycleOwner: LifecycleOwner, receiveMessageObserver: (List<IMMessage>) -> Unit): Unit {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // 注册与注销使用同一个观察者实例
                private val observer = Observer<List<IMMessage>> { receiveMessageObserver(it) }

                override fun onCreate(owner: LifecycleOwner) {
                    // Incoming messages arrive in a batch, so the lambda should handle a list of
                    // any size.
                    msgServiceObserve.observeReceiveMessage(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeReceiveMessage(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    object SystemMessageObserver {
        /**
         * Obtained with NIMClient.getService instead of an NIMSDK accessor, but it is held and
         * shared in the same way as the services above.
         */
        private val messageObserver: com.netease.nimlib.sdk.msg.SystemMessageObserver = NIMClient.getService(
            com.netease.nimlib.sdk.msg.SystemMessageObserver::class.java)

        // 系统消息接收通知
        fun observeReceiveSystemMsg(lifecycleOwner: LifecycleOwner, systemMessageObserver: (SystemMessage) -> Unit): Unit {
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // 注册与注销使用同一个观察者实例
                private val observer = Observer<SystemMessage> { systemMessageObserver(it) }

                override fun onCreate(owner: LifecycleOwner) {
                    // Fires once for each system message, and unregisters in onDestroy the same
                    // way as the helpers above.
                    messageObserver.observeReceiveSystemMsg(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    messageObserver.observeReceiveSystemMsg(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }
}
