/*
 * Callbacks MainActivity implements for user-info, team-creation and scan-login results.
 */
package com.sylanor.app.main.main;

import com.cg.baseproject.base.BaseView;

public interface IMainView extends BaseView {
    void updateUserInfo();
    void createTeamSuccess();

    void scanLoginSuccess();
}
