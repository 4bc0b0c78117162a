/*
 * Holds typed references to the two ImageViews of the chat-list subsidy dialog layout. inflate
 * builds the layout and passes it to bind, which looks up each required child by id and throws,
 * naming the missing id, when one is absent.
 */
package zyxd.fish.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvadex.hl.R;

/**
 * View references for R.layout.threexdjy_dialog_chat_list_subsidy, whose root is a LinearLayout.
 */
public final class ThreexdjyDialogChatListSubsidyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivColse;

    @NonNull
    public final ImageView ivImg;

    private ThreexdjyDialogChatListSubsidyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColse,
                                                  @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivColse = ivColse;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreexdjyDialogChatListSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreexdjyDialogChatListSubsidyBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; the root
        // is added by hand below.
        View root = inflater.inflate(R.layout.threexdjy_dialog_chat_list_subsidy, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreexdjyDialogChatListSubsidyBinding bind(@NonNull View rootView) {
        // id always holds the id looked up last, so on failure it names the first view not found;
        // with ivColse present and ivImg absent, for example, the message names ivImg.
        int id = R.id.ivColse;
        ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
        if (ivColse != null) {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg != null) {
                // The cast needs the root view to be a LinearLayout.
                return new ThreexdjyDialogChatListSubsidyBinding((LinearLayout) rootView, ivColse, ivImg);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
