package zyxd.fish.live.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.PersonaDynamicRespond;
import com.callenia.baselibrary.bean.PersonaDynamicRespondList;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.adapter.DynamicTabAdapter;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestPersonaDynamic;

/**
 * The user's own moments in a list of DynamicTabAdapter (flag 3, where each may be deleted).
 */
public class DynamicSelfPageData {
    private final List<PersonaDynamicRespond> moments = new ArrayList<>();
    private final DynamicTabAdapter adapter;

    public DynamicSelfPageData(Activity activity, View parentView, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DynamicTabAdapter(activity, parentView, list, moments, 3, 0);
        adapter.setSelfPageData(this);
        list.setAdapter(adapter);
    }

    /** Loads the first page of the user's moments from the server. */
    public void load() {
        long me = CacheData.INSTANCE.getMUserId();
        RequestPersonaDynamic.getInstance().request(me, me, 1, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                moments.clear();
                moments.addAll(((PersonaDynamicRespondList) data).getA());
                adapter.updateData(moments);
            }
        });
    }

    /** Takes the moment the server deleted off the list. */
    public void delete(String dynamicId) {
        moments.removeIf(moment -> moment.getA().equals(dynamicId));
        adapter.updateData(moments);
    }

    public void release() {
        adapter.release();
    }
}
