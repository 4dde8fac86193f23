/*
 * Builds one row of a task's activity list, with a header showing avatar, user name and time, and
 * a content area made of widgets. createViewHolder gets the widget classes for a handler type from
 * DynamicWidgetMapping. The constructor then creates each class by reflection and stacks its view
 * in contentLayout. bindData fills the header from an IssueOperationRecordDTO and passes that same
 * record to every widget it holds. The widget set is fixed when the holder is created and is
 * reused for every later bind.
 */
package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.task.view.BaseDynamicWidget;
import com.taltevo.android.vendor.modual.task.view.DynamicWidgetMapping;
import com.taltevo.rest.issues.IssueOperationRecordDTO;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaskDetailDynamicHolder extends SimpleRcvViewHolder {

    public Context context;

    public AppCompatImageView avatarView;
    public TextView nameView;
    public TextView dateView;
    public LinearLayout contentLayout;

    /**
     * Widgets built by the constructor, in the order the mapping returned their classes. bindData
     * only ever uses this list, so a holder can show only the handler type it was created for.
     */
    public List<BaseDynamicWidget> widgets = new ArrayList<>();

    /**
     * handlerType is used only to pick the widget classes. Inflating with attachToRoot false
     * leaves attaching the row to the RecyclerView.
     */
    public static TaskDetailDynamicHolder createViewHolder(Context context,
                                                           ViewGroup parent,
                                                           int handlerType) {

        List<Class<? extends BaseDynamicWidget>> widgets = DynamicWidgetMapping.getWidgets(handlerType);
        return new TaskDetailDynamicHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_details_dynamics,
                parent, false), widgets);
    }

    public TaskDetailDynamicHolder(View itemView, List<Class<? extends BaseDynamicWidget>> widgets) {
        super(itemView);
        this.context = itemView.getContext();
        avatarView = getView(R.id.avatar);
        nameView = getView(R.id.tv_name);
        dateView = getView(R.id.tv_date);

        contentLayout = getView(R.id.layout_content);

        // A null or empty class list leaves the row without a content area.
        if (CollectionUtils.isNotEmpty(widgets)) {

            for (Class<? extends BaseDynamicWidget> clz :
                    widgets) {

                // Null entries in the mapping are skipped rather than failing the whole row.
                if (clz == null)
                    continue;

                // each widget is created through its (Context, ViewGroup) constructor
                try {
                    // getConstructor finds only a public (Context, ViewGroup) constructor. Any
                    // reflection failure is printed and that class is dropped, so a row can end up
                    // with fewer widgets than classes.
                    Constructor<? extends BaseDynamicWidget> constructor = clz.getConstructor(Context.class, ViewGroup.class);
                    BaseDynamicWidget widget = constructor.newInstance(context, contentLayout);
                    this.widgets.add(widget);
                    // Each widget view fills the width and wraps its height, stacked in list
                    // order.
                    contentLayout.addView(widget.getView(),
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            }

            // If every class failed to build, the list is empty and the area stays hidden.
            contentLayout.setVisibility(CollectionUtils.isNotEmpty(this.widgets) ? View.VISIBLE : View.GONE);

        } else {
            contentLayout.setVisibility(View.GONE);
        }

    }


    public void bindData(IssueOperationRecordDTO data) {

        // A null record resets the header and hides the content, so a recycled holder shows none
        // of the previous record's data.
        if (data == null) {
            ZLImageLoader.get().load("")
                    .placeholder(R.drawable.user_avatar_icon)
                    .into(avatarView);
            nameView.setText("");
            dateView.setText("");
            contentLayout.setVisibility(View.GONE);
            return;
        }

        ZLImageLoader.get().load(data.getAvatar())
                .placeholder(R.drawable.user_avatar_icon)
                .into(avatarView);
        nameView.setText(data.getUserName());
        // A missing createTime gives a blank date instead of calling getTime on null.
        if (data.getCreateTime() != null) {
            dateView.setText(DateUtils.formatTimeForTask(data.getCreateTime().getTime(), context));
        } else {
            dateView.setText("");
        }

        if (CollectionUtils.isNotEmpty(widgets)) {

            // Visibility is set again on each bind because the null-record path hides the area.
            contentLayout.setVisibility(View.VISIBLE);

            for (BaseDynamicWidget widget :
                    widgets) {
                if (widget != null ) {
                    widget.bindData(data);
                }
            }

        } else {
            contentLayout.setVisibility(View.GONE);
        }

    }


}
