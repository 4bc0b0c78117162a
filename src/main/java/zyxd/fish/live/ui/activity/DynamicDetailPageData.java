package zyxd.fish.live.ui.activity;

import com.callenia.baselibrary.bean.DynamicDetail;
import com.callenia.baselibrary.bean.PersonaDynamicRespond;
import com.callenia.baselibrary.callback.CallbackInt;

import java.util.HashMap;
import java.util.Map;

import zyxd.fish.live.callback.CallBackObj;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;

/**
 * The moment that DynamicDetailPage shows: who wrote it, its loads, and the list that opened it,
 * which hears its counts after each load.
 */
public class DynamicDetailPageData {

    public interface LikeCommentBack {
        void onBack(int commentCount, String likeCount, boolean isLike);
    }

    private static Long userId;
    private static LikeCommentBack likeCommentBack;
    private static CallBackObj page;

    /** The author of the moment on the page, null before one opens. */
    public static Long getUserId() {
        return userId;
    }

    /** The page's own comment button; the detail page keeps none, so there is none. */
    public static CallbackInt getDynamicCommentCallback() {
        return null;
    }

    public static void setLikeCommentBack(LikeCommentBack back) {
        likeCommentBack = back;
    }

    /** The page of the moment by authorId; page hears each DynamicDetail loaded. */
    static void open(long authorId, CallBackObj detailPage) {
        userId = authorId;
        page = detailPage;
    }

    static void close() {
        page = null;
        likeCommentBack = null;
    }

    /** Loads the moment dynamicId, as userId sees it, with its comments. */
    public static void load(long userId, String dynamicId) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", userId);
        body.put("b", dynamicId);
        RequestManager.request(RequestManager.service().getDynamicDetail(body), 0, new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                PersonaDynamicRespond moment = ((DynamicDetail) data).getA();
                if (page != null) {
                    page.back(data);
                }
                if (likeCommentBack != null) {
                    likeCommentBack.onBack(moment.getJ(), moment.getH(), moment.getN());
                }
            }
        });
    }
}
