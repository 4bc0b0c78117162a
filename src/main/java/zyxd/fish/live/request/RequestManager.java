package zyxd.fish.live.request;

import android.app.Activity;

import com.callenia.baselibrary.bean.AliSdkRequest;
import com.callenia.baselibrary.bean.DynamicCommentRequest;
import com.callenia.baselibrary.bean.AddBlack;
import com.callenia.baselibrary.bean.CancelFollow;
import com.callenia.baselibrary.bean.EditUserDetailRequest;
import com.callenia.baselibrary.bean.Follow;
import com.callenia.baselibrary.bean.H5menuResult;
import com.callenia.baselibrary.bean.Heart;
import com.callenia.baselibrary.bean.HttpResult;
import com.callenia.baselibrary.bean.LoginRequest;
import com.callenia.baselibrary.bean.LoginResponse;
import com.callenia.baselibrary.bean.PerfectNew;
import com.callenia.baselibrary.bean.Test;
import com.callenia.baselibrary.bean.Test2;
import com.callenia.baselibrary.bean.bannerRequest;
import com.callenia.baselibrary.bean.likeDynamicRequest;
import com.callenia.baselibrary.utils.http.SchedulerUtils;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import zyxd.fish.live.api.ApiService;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.LoginDataManager;
import zyxd.fish.live.mvp.bean.Code;
import zyxd.fish.live.net.RetrofitManager;
import zyxd.fish.live.utils.ToastUtil;

/**
 * The app's requests to its server. Each answer reaches the callback on the main thread:
 * onSuccess(data, msg, 0, type) when the server answers code 0, onFail(msg, code, type) for any
 * other code, and onFail(NETWORK_ERROR_MSG, NETWORK_ERROR, type) when the server can't be reached.
 * The CompositeDisposable some requests take may be null; when given, the request joins it so the
 * caller can cancel it with the rest.
 */
public class RequestManager {
    public static final int NETWORK_ERROR = -1;
    public static final String NETWORK_ERROR_MSG = "网络异常，请重试！";

    public static ApiService service() {
        return RetrofitManager.INSTANCE.getService();
    }

    /** Runs call on the io threads and hands its answer to callback (null for none) on the main thread. */
    public static <T> Disposable request(Observable<HttpResult<T>> call, int type, RequestCallback callback) {
        return call.compose(SchedulerUtils.INSTANCE.<HttpResult<T>>ioToMain()).subscribe(result -> {
            if (callback == null) {
                return;
            }
            String msg = result.getMsg() == null ? "" : result.getMsg();
            if (result.getCode() == 0) {
                callback.onSuccess(result.getData(), msg, 0, type);
            } else {
                callback.onFail(msg, result.getCode(), type);
            }
        }, error -> {
            // Only a failed exchange with the server is a request failure; a callback's own
            // exception goes on to RxJava's error handler.
            if (!(error instanceof IOException || error instanceof HttpException || error instanceof JsonParseException)) {
                throw Exceptions.propagate(error);
            }
            if (callback != null) {
                callback.onFail(NETWORK_ERROR_MSG, NETWORK_ERROR, type);
            }
        });
    }

    /** As request, with keep taking a successful answer before callback (null for none) hears it. */
    @SuppressWarnings("unchecked")
    public static <T> Disposable request(Observable<HttpResult<T>> call, Consumer<T> keep, RequestCallback callback) {
        return request(call, 0, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                if (callback != null) {
                    callback.onFail(msg, code, type);
                }
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                keep.accept((T) data);
                if (callback != null) {
                    callback.onSuccess(data, msg, code, type);
                }
            }
        });
    }

    /** A callback that tells updates (null for none) 1 for an answer, 0 for a failure. */
    public static RequestCallback updates(MsgCallback updates) {
        return updates == null ? null : new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                updates.onUpdate(0);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                updates.onUpdate(1);
            }
        };
    }

    private static void join(CompositeDisposable disposables, Disposable request) {
        if (disposables != null) {
            disposables.add(request);
        }
    }

    /**
     * Asks the server to text a verify code to code's phone; type (null for 0) comes back in the
     * callbacks. A refusal is shown as a toast.
     */
    public static void getVerifyCode(Activity activity, Code code, Integer type, RequestBack back) {
        request(service().getVerifyCode(code), type == null ? 0 : type, new RequestCallback() {
            @Override
            public void onFail(String msg, int failCode, int t) {
                ToastUtil.show(activity, msg);
                back.onFail(msg, failCode, t);
            }

            @Override
            public void onSuccess(Object data, String msg, int successCode, int t) {
                back.onSuccess(data, msg, successCode, t);
            }
        });
    }

    /**
     * Logs in; the answer is a LoginResponse, cached for the session before back hears of it.
     * type 1 only caches it (a refresh of the current login), type 0 also logs into IM and ends
     * the login page; loginType 1 is a phone login. type comes back in the callbacks.
     */
    public static void login(Activity activity, LoginRequest request, int type, int loginType,
                             CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().login(request), type, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int t) {
                back.onFail(msg, code, t);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int t) {
                LoginDataManager.cacheData(activity, (LoginResponse) data, type, loginType, request.getB());
                back.onSuccess(data, msg, code, t);
            }
        }));
    }

    /** Sends the registration data; the answer is a PerfectRespond. */
    public static void completeBaseInfo(PerfectNew perfect, RequestBack back) {
        request(service().completeBaseInfo(perfect), 0, back);
    }

    /** Signs today in; the answer is the day's SignItem. */
    public static void uploadSign(RequestBack back) {
        request(service().daySign(new H5menuResult(CacheData.INSTANCE.getMUserId())), 0, back);
    }

    /** Tells the server the user is here; the answer is a HeartTime, the seconds to the next beat. */
    public static void uploadHeart(long userId, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().uploadHeart(new Heart()), 0, back));
    }

    /** Follows follow's users. */
    public static void follow(Activity activity, Follow follow, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().follow(follow), 0, back));
    }

    /** The edit page's details of the user; the answer is an EditUserDetailInfo. */
    public static void getEditDetailInfo(EditUserDetailRequest request, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().getEditDetailInfo(request), 0, back));
    }

    /** The server's start configuration; the answer is an AppInit.InitInfo. */
    public static void getInitInfo(RequestBack back) {
        request(service().getInitInfo(new Test(CacheData.INSTANCE.getMUserId())), 0, back);
    }

    /** The home page's switches; the answer is a switchConfigRes. */
    public static void getSwitchConfig(long userId, RequestBack back) {
        request(service().getSwitchConfig(new Test(userId)), 0, back);
    }

    /** A real-name submission (see AliSdkRequest); a face check's answer is a maplocation. */
    public static void aliYunCSSubmitAuth(AliSdkRequest request, RequestBack back) {
        request(service().aliYunCSSubmitAuth(request), 0, back);
    }

    /** The men who greeted the woman since the last look; the answer is a QuickAccostUserResult. */
    public static void getQuickAccostUser(RequestBack back) {
        request(service().getQuickAccostUser(new Test(CacheData.INSTANCE.getMUserId())), 0, back);
    }

    /** The home page's top menu and banner; the answer is a HomeTopInfoRes. */
    public static void getHomeTopInfo(RequestBack back) {
        request(service().getHomeTopInfo(new Test(CacheData.INSTANCE.getMUserId())), 0, back);
    }

    /** The addresses of the app's web pages; the answer is an HtmlInfo. */
    public static void getHtmlUrl(long userId, RequestBack back) {
        request(service().getHtmlInfo(new Test(userId)), 0, back);
    }

    /** The home tab's tips for a new user; the answer is an IndexTabTipsRepo. */
    public static void getIndexTabTips(RequestBack back) {
        request(service().getIndexTabTips(new Test(CacheData.INSTANCE.getMUserId())), 0, back);
    }

    /** The TV wall's lines; the answer is a List of banner. */
    public static void getTvBanner(long userId, RequestBack back) {
        request(service().getTvBanner(new Test(userId)), 0, back);
    }

    /** The full-screen banners; the answer is a List of banner. */
    public static void getScreenBanner(long userId, RequestBack back) {
        request(service().getScreenBanner(new Test(userId)), 0, back);
    }

    /** The home popup of a kind; the answer is a banner, or null when there is none. */
    public static void getHomePopup(long userId, int kind, RequestBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", userId);
        body.put("b", kind);
        request(service().getHomePopup(body), 0, back);
    }

    /** The users guarding a user; the answer is a RespondOnlineUserList. */
    public static void getGuardianList(long userId, RequestBack back) {
        request(service().getGuardianList(new Test(userId)), 0, back);
    }

    /** The new user's red packet; the answer is a CashRedPackageRepo. */
    public static void getCashRedPackageInfo(long userId, RequestBack back) {
        request(service().getCashRedPackageInfo(new Test(userId)), 0, back);
    }

    /** A nickname no one uses yet, for the gender (0 woman, 1 man); the answer is a String. */
    public static void getRandomNickName(int gender, RequestBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", gender);
        request(service().getRandomNickName(body), 0, back);
    }

    /** Stores file under remotePath in the file storage; it is then read from the source domain plus remotePath. */
    public static void uploadFile(String remotePath, File file, RequestBack back) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        request(service().uploadFile(remotePath, body), 0, back);
    }

    /** The chat list's banners, the user's open chat tasks first; the answer is a bannerList. */
    public static void getChatBanners(long userId, String versionName, RequestBack back) {
        request(service().getChatBannerList(new bannerRequest(userId, versionName)), 0, back);
    }

    /** Sets the phone number and WeChat id the user shows to those they exchange contacts with. */
    public static void setContactInfo(String phone, String weChatId, RequestBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", CacheData.INSTANCE.getMUserId());
        body.put("b", phone);
        body.put("c", weChatId);
        request(service().setContactInfo(body), 0, back);
    }

    /** Reports otherId for reason; the answer is a refreshHello with the server's word. */
    public static void reportUser(long otherId, String reason, RequestBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", CacheData.INSTANCE.getMUserId());
        body.put("b", otherId);
        body.put("c", reason);
        request(service().reportUser(body), 0, back);
    }

    /** The page of topics; the answer is a TopicSquareList. */
    public static void topicList(int page, RequestBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", page);
        request(service().getTopicList(body), 0, back);
    }

    /** Likes a moment, or takes the like back. */
    public static void dynamicLike(likeDynamicRequest like, RequestBack back) {
        request(service().likeDynamic(like), 0, back);
    }

    /** Comments on a moment. */
    public static void commitComment(DynamicCommentRequest comment, RequestBack back) {
        request(service().commitComment(comment), 0, back);
    }

    /** Stops following request's user. */
    public static void cancelFollow(Activity activity, CancelFollow request, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().cancelFollow(request), 0, back));
    }

    /** Puts otherId on myId's blacklist, or takes them off it. */
    public static void addBlackList(Activity activity, long myId, long otherId, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().addBlackList(new AddBlack(myId, otherId)), 0, back));
    }

    /** The profile page of otherId; the answer is a PersonaRespond. */
    public static void getPersona(long otherId, RequestBack back) {
        request(service().getPersona(new Test2(CacheData.INSTANCE.getMUserId(), otherId)), 0, back);
    }

    /** My relations of type (1 friends, 2 likes, 3 fans); the answer is a List of Relation. */
    public static void getRelations(int type, RequestBack back) {
        request(service().getRelations(new Test2(CacheData.INSTANCE.getMUserId(), type)), 0, back);
    }

    /** Asks otherId to get certified (type 1 real person, 2 phone, 3 real name). */
    public static void noticeAuth(long otherId, int type, RequestBack back) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", CacheData.INSTANCE.getMUserId());
        body.put("b", otherId);
        body.put("c", type);
        request(service().noticeAuth(body), 0, back);
    }

    /** Answers when the user may change the self-introduction. */
    public static void introduceCheck(RequestBack back) {
        request(service().introduceCheck(new Test(CacheData.INSTANCE.getMUserId())), 0, back);
    }

    /** aimUid's contacts (a ContactRespond), once the exchange is agreed. */
    public static void requestContact(Activity activity, long aimUid, long uid, int type, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().requestContact(contact(aimUid, uid, type)), 0, back));
    }

    /** The contact invite's state with aimUid (a ContactInviteRespond); type 1 invites, 2 asks to exchange. */
    public static void requestInviteContact(Activity activity, long aimUid, long uid, int type, CompositeDisposable disposables, RequestBack back) {
        join(disposables, request(service().requestInviteContact(contact(aimUid, uid, type)), 0, back));
    }

    private static Map<String, Object> contact(long aimUid, long uid, int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("a", uid);
        body.put("b", aimUid);
        body.put("c", type);
        return body;
    }
}
