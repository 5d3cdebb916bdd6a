/*
 * Binds the practice screen, whose two required children are included sub-layouts, each wrapped in
 * its own binding. inflate produces the tree, and bind finds both includes by id. It then hands
 * their inner lookups to ContentPracticeBinding.bind and ToolbarBinding.bind before building the
 * instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galromex.onthigplx.mophong.R;

/** Binding of layout/activity_practice.xml, the practice screen (QuestionActivity). */
public final class ActivityQuestionBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ContentPracticeBinding contentQuestion;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    public ActivityQuestionBinding2(@NonNull LinearLayout rootView, @NonNull ContentPracticeBinding contentQuestion,
            @NonNull ToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.contentQuestion = contentQuestion;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root. Attaching, when
        // requested, is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_question;
            View contentQuestion = ViewBindings.findChildViewById(rootView, id);
            if (contentQuestion == null) break missingId;
            // The content is bound before the toolbar is looked up. A view missing inside the
            // content is therefore thrown by ContentPracticeBinding.bind with its own id, even
            // when the toolbar is absent too.
            ContentPracticeBinding bindingContentQuestion = ContentPracticeBinding.bind(contentQuestion);
            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) break missingId;
            ToolbarBinding bindingToolbarLayout = ToolbarBinding.bind(toolbarLayout);
            return new ActivityQuestionBinding2((LinearLayout) rootView, bindingContentQuestion, bindingToolbarLayout);
        }
        // Only content_question or toolbar_layout can be named here; gaps inside the content are
        // thrown by the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
