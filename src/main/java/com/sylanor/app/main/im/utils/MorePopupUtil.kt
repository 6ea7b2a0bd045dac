/*
 * Supplies the shared "more" menu and shows it. getCommonPopMenu builds the scan, add-friend and
 * create-team entries, each bound to the given activity as its click action. showMorePopup shows
 * any list of entries in a new MorePopup anchored to a view.
 */
package com.sylanor.app.main.im.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cg.baseproject.model.AppConfig
import com.sylanor.app.main.MainJumpUtils
import com.sylanor.app.main.im.popwindow.MorePopup
import com.sylanor.app.main.im.popwindow.PopMoreMenu
import com.sylanor.app.main.im.team.CreateTeamActivity
import com.sylanor.common.controler.ScanMgr

object MorePopupUtil {

    @JvmStatic
    fun getCommonPopMenu(activity: FragmentActivity): MutableList<PopMoreMenu> {
        return mutableListOf(
            PopMoreMenu.Scan {
                ScanMgr.startScan(activity, ScanMgr.ScanSource.NATIVE)
            },
            PopMoreMenu.AddFriend {
                // The add-friend page address is built by appending a fixed path to
                // AppConfig.Network_Url.
                MainJumpUtils.jumpToBridgeActivity(
                    activity,
                    "",
                    AppConfig.Network_Url + "cloudApp/addFriends",
                    false,
                    false
                )
            },
            PopMoreMenu.CreateTeam {
                CreateTeamActivity.start(activity)
            }
        )
    }

    @JvmStatic
    fun showMorePopup(activity: FragmentActivity, anchorView: View, data: List<PopMoreMenu>) {
        // A new popup is built for each call, so no popup state carries over between shows.
        MorePopup(activity, data).run {
            showPopupWindow(anchorView)
        }
    }

}
