/*
 * Shows each Subject in the caller's list as one row and reports taps to an
 * OnSubjectClickListener. RecyclerView calls onCreateViewHolder to inflate a row and keep its two
 * text views in a ViewHolder. It then calls onBindViewHolder to fill a recycled holder from the
 * list at a position. getItemCount bounds those positions by the list's size at the moment it is
 * asked.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galromex.onthigplx.mophong.R;

import java.util.ArrayList;

import model.Subject;

/**
 * The home screen's chapters: title and description of each; a tap hands the chapter to the
 * listener. The list belongs to the caller and is read directly.
 */
public final class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<Subject> subjects;
    public final OnSubjectClickListener listener;

    public SubjectAdapter(Context context, ArrayList<Subject> subjects, OnSubjectClickListener listener) {
        this.context = context;
        this.subjects = subjects;
        this.listener = listener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout parameters from the XML are resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_subject, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final Subject subject = subjects.get(position);
        holder.title.setText(subject.title);
        holder.desc.setText(subject.description);
        // A new listener is set on every bind, so a recycled row reports the subject it now shows,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSubjectSelected(subject);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return subjects.size();
    }

    public interface OnSubjectClickListener {
        void onSubjectSelected(Subject subject);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}
