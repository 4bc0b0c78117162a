package zyxd.fish.live.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.PersonaDynamicRespond;
import com.callenia.baselibrary.bean.PersonaDynamicRespondList;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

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
    private final Pages pages;

    public DynamicSelfPageData(Activity activity, View parentView, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DynamicTabAdapter(activity, parentView, list, moments, 3, 0);
        adapter.setSelfPageData(this);
        list.setAdapter(adapter);
        pages = new Pages(list);
    }

    /**
     * The pages of moments that a list shows: asks for the first, and for the next one while the
     * list shows its end, until the server has no more.
     */
    public static class Pages extends RequestBack {
        private final RecyclerView list;
        private IntConsumer request;
        private List<PersonaDynamicRespond> moments;
        private DynamicTabAdapter adapter;
        private int page;
        private int count = 1;
        private boolean loading;

        public Pages(RecyclerView list) {
            this.list = list;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // After the list's layout, not inside it: a page may come at once.
                    view.post(Pages.this::more);
                }
            });
        }

        /** The next page, when the list shows its end and the server has one. */
        private void more() {
            if (!loading && page < count && !list.canScrollVertically(1)) {
                next();
            }
        }

        /** request asks for a page, which this hears; its moments go into moments and adapter. */
        public void load(IntConsumer request, List<PersonaDynamicRespond> moments, DynamicTabAdapter adapter) {
            this.request = request;
            this.moments = moments;
            this.adapter = adapter;
            page = 0;
            next();
        }

        private void next() {
            loading = true;
            request.accept(page + 1);
        }

        @Override
        public void onSuccess(Object data, String msg, int code, int type) {
            PersonaDynamicRespondList answer = (PersonaDynamicRespondList) data;
            if (answer.getB() == 1) {
                moments.clear();
            }
            moments.addAll(answer.getA());
            page = answer.getB();
            count = answer.getC();
            loading = false;
            adapter.updateData(moments);
            list.post(this::more);
        }

        @Override
        public void onFail(String msg, int code, int type) {
            loading = false;
        }
    }

    /** Loads the user's moments from the server: the first page, and the next at the end of the list. */
    public void load() {
        long me = CacheData.INSTANCE.getMUserId();
        pages.load(page -> RequestPersonaDynamic.getInstance().request(me, me, page, pages), moments, adapter);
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
