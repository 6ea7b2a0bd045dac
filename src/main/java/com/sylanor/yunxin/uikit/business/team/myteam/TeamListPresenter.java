/*
 * Sends the team list and team creation requests and reports results back to the view. getTeamList
 * uses one flag as the API argument, encodes it in the body as 1 or 0, and uses the same flag to
 * route the result to the created or joined callback. Each request runs through a
 * ProgressSubscriber built with the caller's context, and a result is dropped when no view is
 * attached.
 */
package com.sylanor.yunxin.uikit.business.team.myteam;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.sylanor.base.BasePresenter;
import com.sylanor.network.RequestBusiness;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.CreateTeamBody;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.GetTeamListBody;
import com.sylanor.yunxin.uikit.business.team.myteam.bean.TeamListBean;

public class TeamListPresenter extends BasePresenter<ITeamListView> {

    public void getTeamList(Context context, boolean isMyCreate) {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance()
                        .getAPI().getGroupList(isMyCreate, new GetTeamListBody(isMyCreate ? 1 : 0)),
                new ProgressSubscriber<>(new SubscriberOnNextListener<TeamListBean>() {
                    @Override
                    public void onNext(TeamListBean bean) {
                        // The view may have detached, for example when the page closed before the
                        // response arrived.
                        if (hasView()) {
                            if (isMyCreate) {
                                getView().getCreatedTeamSuccess(bean);
                            } else {
                                getView().getJoinedTeamSuccess(bean);
                            }
                        }
                    }
                }, context));
    }

    /**
     * The body is passed to the API unchanged, and on success the view opens the chat session of
     * its team.
     */
    public void createTeam(Context context, CreateTeamBody body) {
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getAPI().createGroup(body),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (hasView()) {
                            // The team id comes from the request body; the response object is not
                            // read.
                            getView().createTeamSuccess(body.groupChatAccount);
                        }
                    }
                }, context));
    }

}
