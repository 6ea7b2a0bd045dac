package com.sylanor.yunxin.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.sylanor.R;
import com.sylanor.yunxin.uikit.api.NimUIKit;
import com.sylanor.yunxin.uikit.common.ui.dialog.EasyAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 最近联系人列表（R.layout.nim_recent_contacts）
 * <p>
 * Pinned sessions first, then the newest; tapping opens the chat, a long press offers to remove
 * the session from the list. The list follows the IM client's recent-contact events.
 */
public class RecentContactsFragment extends Fragment {

    private final List<RecentContact> items = new ArrayList<>();
    private RecentContactAdapter adapter;
    private TextView emptyBg;

    private final Observer<List<RecentContact>> changeObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> contacts) {
            load();
        }
    };
    private final Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact contact) {
            load();
        }
    };
    private final Observer<List<NimUserInfo>> userObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> users) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_recent_contacts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyBg = view.findViewById(R.id.emptyBg);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentContactAdapter(items);
        adapter.setOnItemListener(new RecentContactAdapter.OnItemListener() {
            @Override
            public void onItemClick(RecentContact contact) {
                if (contact.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), contact.getContactId());
                } else {
                    NimUIKit.startP2PSession(getActivity(), contact.getContactId());
                }
            }

            @Override
            public void onItemLongClick(RecentContact contact) {
                confirmDelete(contact);
            }
        });
        recyclerView.setAdapter(adapter);
        setObservers(true);
        load();
    }

    @Override
    public void onDestroyView() {
        setObservers(false);
        super.onDestroyView();
    }

    private void setObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, register);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, register);
    }

    private void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        if (adapter == null || getView() == null) {
                            return;
                        }
                        items.clear();
                        if (code == ResponseCode.RES_SUCCESS && result != null) {
                            items.addAll(result);
                        }
                        sort(items);
                        adapter.notifyDataSetChanged();
                        emptyBg.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private static void sort(List<RecentContact> list) {
        final Set<String> pinned = new HashSet<>();
        for (StickTopSessionInfo info : NIMClient.getService(MsgService.class).queryStickTopSessionBlock()) {
            pinned.add(info.getSessionType() + "/" + info.getSessionId());
        }
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                boolean pa = pinned.contains(a.getSessionType() + "/" + a.getContactId());
                boolean pb = pinned.contains(b.getSessionType() + "/" + b.getContactId());
                if (pa != pb) {
                    return pa ? -1 : 1;
                }
                return Long.compare(b.getTime(), a.getTime());
            }
        });
    }

    private void confirmDelete(final RecentContact contact) {
        if (getContext() == null) {
            return;
        }
        final EasyAlertDialog dialog = new EasyAlertDialog(getContext());
        dialog.setMessage("删除该聊天？");
        dialog.addNegativeButton("取消", EasyAlertDialog.NO_TEXT_COLOR, EasyAlertDialog.NO_TEXT_SIZE, v -> dialog.dismiss());
        dialog.addPositiveButton("删除", EasyAlertDialog.NO_TEXT_COLOR, EasyAlertDialog.NO_TEXT_SIZE, v -> {
            dialog.dismiss();
            NIMClient.getService(MsgService.class).deleteRecentContact2(contact.getContactId(), contact.getSessionType());
        });
        dialog.show();
    }
}
