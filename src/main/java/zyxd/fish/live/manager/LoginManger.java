package zyxd.fish.live.manager;

import android.app.Activity;
import android.content.Intent;

import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.LoginActivityTwo;
import zyxd.fish.live.ui.activity.MyVerifyPage;
import zyxd.fish.live.ui.activity.PhoneLoginActivity;
import zyxd.fish.live.ui.activity.VerifyCentrePage;

/**
 * Opens the next screen of the login and verification flow by its code.
 */
public class LoginManger {

    /**
     * 1 phone verification, 2 real-name and 3 real-person verification, 6 home, 9 login, 12 the
     * verification page; finish closes the current screen.
     */
    public static void startActivity(Activity activity, int code, boolean finish) {
        startActivity(activity, code, finish, false, "");
    }

    /** 15: real-person verification of a woman, from the screen named in from. */
    public static void startActivity(Activity activity, int code, boolean finish, boolean fromRegister, String from) {
        Class<?> target;
        switch (code) {
            case 1:
                target = PhoneLoginActivity.class;
                break;
            case 6:
                target = HomeActivity.class;
                break;
            case 9:
                target = LoginActivityTwo.class;
                break;
            case 12:
                target = MyVerifyPage.class;
                break;
            case 2:
            case 3:
            case 15:
                target = VerifyCentrePage.class;
                break;
            default:
                return;
        }
        Intent intent = new Intent(activity, target);
        intent.putExtra("from", from);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
