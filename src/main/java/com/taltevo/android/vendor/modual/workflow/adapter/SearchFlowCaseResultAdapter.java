/*
 * Fills a search result list by turning SearchResultDto items into rows of three layouts.
 * getItemViewType picks the layout from each item's data type and icon URL. getView inflates that
 * layout when no recycled view is given, then binds the item through the matching holder, which is
 * created once per row view and kept in its tag. Titles and contents carry <em> markers that
 * parseHighlight strips while coloring the enclosed text, whereas icon rows color each occurrence
 * of the key word set through setKeyWord. bindFootnote fills the two footnote slots from JSON
 * parsed by content type.
 */
package com.taltevo.android.vendor.modual.workflow.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.search.model.ActivityFoot;
import com.taltevo.android.vendor.modual.search.model.NewsFoot;
import com.taltevo.android.vendor.modual.search.model.PollFoot;
import com.taltevo.android.vendor.modual.search.model.SearchResultDto;
import com.taltevo.android.vendor.modual.search.model.TopicFoot;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.List;

public class SearchFlowCaseResultAdapter extends BaseAdapter {

    /**
     * These values are both the view type ids returned by getItemViewType and the data type codes
     * compared there, so they must stay within 0 to getViewTypeCount() - 1.
     */
    public static final int LAYOUT_NORMAL = 0;
    public static final int LAYOUT_NO_PICTURE = 1;
    public static final int LAYOUT_ICON = 2;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied; a null list counts as empty in getCount, and getItem and
     * getItemId then return null and 0.
     */
    private List<SearchResultDto> items;
    private Context context;
    /**
     * Only IconHolder reads this; setting it redraws nothing by itself and takes effect the next
     * time a row is bound.
     */
    private String keyWord;

    public SearchFlowCaseResultAdapter(Context cxt, List<SearchResultDto> items) {
        context = cxt;
        inflater = LayoutInflater.from(cxt);
        this.items = items;
    }

    /**
     * Must cover the three ids getItemViewType can return, so the ListView hands a recycled view
     * only to a row of the same layout; the holder casts below depend on that.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override public SearchResultDto getItem(int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Falls back to 0 when there is no item, otherwise uses the dto's own id.
     */
    @Override public long getItemId(int position) {
        SearchResultDto item = getItem(position);
        return item == null ? 0 : item.getId();
    }

    /**
     * Reuses the holder stored in the view's tag, or builds and stores one on first use, so
     * findViewById runs once per view; the cast holds only while views are recycled strictly by
     * view type.
     */
    public Holder getHolder(View convertView) {
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    /**
     * Same tag caching as getHolder, for views inflated from the no-picture layout.
     */
    public MoPictureHolder getNoPictureHolder(View convertView) {
        MoPictureHolder holder = (MoPictureHolder) convertView.getTag();
        if (holder == null) {
            holder = new MoPictureHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;
    }

    /**
     * Same tag caching as getHolder, for views inflated from the icon layout.
     */
    public IconHolder getIconHolder(View convertView) {
        IconHolder holder = (IconHolder) convertView.getTag();
        if (holder == null) {
            holder = new IconHolder(convertView);
            convertView.setTag(holder);
        }
        return holder;

    }

    /**
     * Data types 1 and 2 both map to the icon layout. Data type 0 maps to the normal layout when
     * it has an icon URL and to the no-picture layout when it does not. Any other data type falls
     * through to the normal layout. For example, dataType 0 with an empty iconUrl gives 1, and
     * dataType 1 gives 2.
     */
    @Override
    public int getItemViewType(int position) {

        SearchResultDto item = getItem(position);
        if (item.getDataType() == LAYOUT_ICON || item.getDataType() == LAYOUT_NO_PICTURE) {
            return LAYOUT_ICON;
        } else {
            if (item.getDataType() == LAYOUT_NORMAL) {
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    return LAYOUT_NORMAL;
                } else {
                    return LAYOUT_NO_PICTURE;
                }
            }
        }
        return LAYOUT_NORMAL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already has this row type's layout, so inflation is needed only
        // when none is given.
        if (convertView == null) {
            if (getItemViewType(position) == LAYOUT_NO_PICTURE) {
                convertView = inflater.inflate(R.layout.list_item_search_result_no_picture,
                        parent, false);
            } else if(getItemViewType(position) == LAYOUT_ICON) {
                convertView = inflater.inflate(R.layout.list_item_search_icon,
                        parent, false);
            } else {
                convertView = inflater.inflate(R.layout.list_item_search_result, parent, false);
            }
        }
        SearchResultDto item = getItem(position);

        // The same type test picks the holder, so a view is bound by the holder that matches the
        // layout it was inflated from.
        if (getItemViewType(position) == LAYOUT_NO_PICTURE) {
            getNoPictureHolder(convertView).bindView(position, item);
        } else if(getItemViewType(position) == LAYOUT_ICON) {
            getIconHolder(convertView).bindView(position, item);
        } else {
            getHolder(convertView).bindView(position, item);
        }

        return convertView;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Binds the icon layout, which shows a name and a round portrait.
     */
    private class IconHolder {
        TextView categoryView;
        LinearLayout moreLayout;
        TextView nameView;
        CircleImageView iconView;
        View divider;

        public IconHolder(View view) {
            categoryView = (TextView) view.findViewById(R.id.tv_category);
            moreLayout = (LinearLayout) view.findViewById(R.id.layout_more);
            divider = view.findViewById(R.id.line_grey);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            iconView = (CircleImageView) view.findViewById(R.id.img);
        }

        public void bindView(int position, SearchResultDto dto) {
            // The category header and more-link are hidden before the null check, so a recycled
            // row never shows them even for a null item.
            categoryView.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            if (dto == null)
                return;
            if (!TextUtils.isEmpty(dto.getSubject())) {
                // With no key word the subject is shown plain; otherwise every literal occurrence
                // of the key word is colored by highlightMatches.
                if (TextUtils.isEmpty(keyWord)) {
                    nameView.setText(dto.getSubject());
                } else {
                    SpannableStringBuilder builder = highlightMatches(keyWord, dto.getSubject());
                    nameView.setText(builder, TextView.BufferType.SPANNABLE);
                }
            } else {
                nameView.setText("");
            }
            // With no icon URL, the image is cleared so a recycled row shows no previous icon.
            if (!TextUtils.isEmpty(dto.getIconUrl())) {
                RequestManager.applyPortrait(iconView, dto.getIconUrl());
            } else {
                iconView.setImageDrawable(null);
            }
        }
    }

    /**
     * Binds the normal layout, which has a title, content, an image and a footnote line.
     */
    private class Holder {
        TextView categoryView;
        LinearLayout moreLayout;
        TextView titleView;
        TextView contentView;
        NetworkImageView networkImageView;
        TextView locationView;
        TextView timeView;
        ImageView leftImageView;
        ImageView rightImageView;

        public Holder(View view) {
            categoryView = (TextView) view.findViewById(R.id.tv_category);
            moreLayout = (LinearLayout) view.findViewById(R.id.layout_more);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            locationView = (TextView) view.findViewById(R.id.tv_location);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            leftImageView = (ImageView) view.findViewById(R.id.img_left);
            rightImageView = (ImageView) view.findViewById(R.id.img_right);
            networkImageView = (NetworkImageView) view.findViewById(R.id.img);
        }

        public void bindView(int position, SearchResultDto dto) {
            categoryView.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            if (dto == null)
                return;

            // Highlighting here comes from <em> markers inside the text itself, not from keyWord.
            if (dto.getSubject() != null) {
                SpannableStringBuilder builder = parseHighlight(dto.getSubject());
                titleView.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                titleView.setText("");
            }

            if (dto.getContent() != null) {
                SpannableStringBuilder builder = parseHighlight(dto.getContent());
                contentView.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                contentView.setText("");
            }

            // The image view is hidden when there is no icon URL and made visible again when a
            // recycled row later gets one.
            if (!Utils.isNullString(dto.getIconUrl())) {
                networkImageView.setVisibility(View.VISIBLE);
                RequestManager.applyPortrait(networkImageView, dto.getIconUrl());

            } else {
                networkImageView.setVisibility(View.GONE);
            }

            // The footnote views are cleared first and then filled for known content types with
            // footnote JSON.
            bindFootnote(leftImageView, locationView, rightImageView, timeView, dto);
        }
    }

    /**
     * Binds the no-picture layout in the same way as Holder, without the image view.
     */
    private class MoPictureHolder {
        TextView categoryView;
        LinearLayout moreLayout;
        TextView titleView;
        TextView contentView;
        TextView locationView;
        TextView timeView;
        ImageView leftImageView;
        ImageView rightImageView;

        public MoPictureHolder(View view) {
            categoryView = (TextView) view.findViewById(R.id.tv_category);
            moreLayout = (LinearLayout) view.findViewById(R.id.layout_more);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            locationView = (TextView) view.findViewById(R.id.tv_location);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            leftImageView = (ImageView) view.findViewById(R.id.img_left);
            rightImageView = (ImageView) view.findViewById(R.id.img_right);
        }

        public void bindView(int position, SearchResultDto dto) {
            categoryView.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            if (dto == null)
                return;

            if (dto.getSubject() != null) {
                SpannableStringBuilder builder = parseHighlight(dto.getSubject());
                titleView.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                titleView.setText("");
            }

            if (dto.getContent() != null) {
                SpannableStringBuilder builder = parseHighlight(dto.getContent());
                contentView.setText(builder, TextView.BufferType.SPANNABLE);
            } else {
                contentView.setText("");
            }

            bindFootnote(leftImageView, locationView, rightImageView, timeView, dto);
        }
    }

    /**
     * Fills the two footnote text slots from dto's footnote JSON, chosen by content type. Any
     * other content type, or null JSON, leaves the views cleared. A null getContentType() would
     * throw in the string switch.
     */
    private void bindFootnote(ImageView leftImageView, TextView locationView, ImageView
            rightImageView, TextView timeView, SearchResultDto dto) {
        if (dto == null) {
            return;
        }

        // Both icons and texts are reset before parsing, so a recycled row keeps no footnote from
        // its previous item when this one has no JSON or an unknown type.
        leftImageView.setVisibility(View.GONE);
        rightImageView.setVisibility(View.GONE);
        locationView.setText("");
        timeView.setText("");
        String foot = dto.getFootnoteJson();
        if (foot == null) {
            return;
        }
        switch (dto.getContentType()) {
            case "activity":
                leftImageView.setVisibility(View.VISIBLE);
                rightImageView.setVisibility(View.VISIBLE);
                leftImageView.setImageResource(R.drawable.ic_locate);
                rightImageView.setImageResource(R.drawable.ic_time);
                // If parsing yields null, the icons stay visible with empty texts.
                ActivityFoot activityFoot = GsonHelper.fromJson(foot, ActivityFoot.class);
                if (activityFoot != null) {
                    String location = activityFoot.getLocation();
                    // Missing fields become a single space rather than empty text.
                    location = location == null ? " " : location;
                    String time = activityFoot.getStartTime();
                    time = time == null ? " " : time;
                    locationView.setText(location);
                    timeView.setText(time);
                }
                break;
            case "topic":
                // Topic and poll rows put the creator nickname in the location slot and show an
                // author icon instead of the locate icon.
                leftImageView.setVisibility(View.VISIBLE);
                rightImageView.setVisibility(View.VISIBLE);
                leftImageView.setImageResource(R.drawable.ic_author);
                rightImageView.setImageResource(R.drawable.ic_time);
                TopicFoot topicFoot = GsonHelper.fromJson(foot, TopicFoot.class);
                if (topicFoot != null) {
                    String creator = topicFoot.getCreatorNickName();
                    creator = creator == null ? " " : creator;
                    String time = topicFoot.getCreateTime();
                    time = time == null ? " " : time;
                    locationView.setText(creator);
                    timeView.setText(time);
                }
                break;
            case "news":
                // News rows show no icons at all, only the two texts.
                leftImageView.setVisibility(View.GONE);
                rightImageView.setVisibility(View.GONE);
                NewsFoot newsFoot = GsonHelper.fromJson(foot, NewsFoot.class);
                if (newsFoot != null) {
                    // Author and source are joined with five spaces, so author "A" and source "B"
                    // give "A     B"; a null author leaves only the source, and both null give "".
                    String location = newsFoot.getAuthor() == null ? "" : newsFoot.getAuthor() + "     ";
                    location += (newsFoot.getSourceDesc() == null ? "" : newsFoot.getSourceDesc());
                    String time = newsFoot.getCreateTime();
                    time = time == null ? " " : time;
                    locationView.setText(location);
                    timeView.setText(time);
                }
                break;
            case "poll":
                leftImageView.setVisibility(View.VISIBLE);
                rightImageView.setVisibility(View.VISIBLE);
                leftImageView.setImageResource(R.drawable.ic_author);
                rightImageView.setImageResource(R.drawable.ic_time);
                PollFoot pollFoot = GsonHelper.fromJson(foot, PollFoot.class);
                if (pollFoot != null) {
                    String creator = pollFoot.getCreatorNickName();
                    creator = creator == null ? " " : creator;
                    String time = pollFoot.getCreateTime();
                    time = time == null ? " " : time;
                    locationView.setText(creator);
                    timeView.setText(time);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Returns the content with every <em> and </em> removed and the text between each pair
     * colored. For "a<em>bc</em>d<em>e</em>" the stripped text is "abcde". The first pass finds
     * <em> at 1 and </em> at 7, giving span [1,3) = "bc". The second pass, one pair already passed
     * and shifted 9, finds 13 and 18, giving [4,5) = "e". The third pass finds no tags and ends.
     * Text with no tags is returned unchanged.
     */
    private SpannableStringBuilder parseHighlight(String content) {
        if (Utils.isNullString(content))
            return null;

        int s = 0;
        int e = 0;
        int tagStart = 0;
        int matchCount = 0;
        // Spans are placed on the tag-free text, so positions found in the raw content are shifted
        // left by the 9 tag characters of each pair already passed.
        String stripped = content.replace("<em>", "").replace("</em>", "");
        SpannableStringBuilder builder = new SpannableStringBuilder(stripped);
        String em = "<em>";
        String emEnd = "</em>";
        int emLength = em.length();
        while (s >= 0) {
            //去掉<em>的字符
            s = content.indexOf(em, tagStart) - matchCount * (emLength + emEnd.length());
            //第二个等于去掉<em>和</em>占用的字符
            e = content.indexOf(emEnd, tagStart) - emLength - matchCount * (emLength + emEnd.length());
            // Once no opening tag remains, both positions come from -1, s ends up greater than e,
            // and the loop breaks. s <= e with no opening tag left happens only with a stray
            // closing tag, and the check below then returns.
            if (s <= e) {
                if (content.indexOf(em, tagStart) < 0) {
                    return builder;
                }

                // The span does nothing on click and removes the underline, so the highlight shows
                // only as the color span.
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                };
                builder.setSpan(span, s, e, 0);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_020)),
                        s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                matchCount++;
                // The next search starts after this closing tag, so each pair is handled once, in
                // order.
                tagStart = content.indexOf(emEnd, tagStart) + emEnd.length();
            } else {
                break;
            }
        }
        return builder;
    }

    /**
     * Colors each case-sensitive literal occurrence of key in content and returns null when either
     * is a null string. For key "ab" in "xabyab", the spans are [1,3) and [4,6). Matches do not
     * overlap, so key "aa" in "aaa" marks only [0,2).
     */
    private SpannableStringBuilder highlightMatches(String key, String content) {
        if (Utils.isNullString(key) || Utils.isNullString(content)) {
            return null;
        }
        int s = 0;
        int e = 0;
        int tagStart = 0;

        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        while (s >= 0) {
            s = content.indexOf(key, tagStart);
            e = s + key.length();
            // With a key length of zero or more, s <= e always holds, so the loop ends through the
            // return once indexOf finds no further match.
            if (s <= e) {
                if (content.indexOf(key, tagStart) < 0) {
                    return builder;
                }

                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                    }
                };
                builder.setSpan(span, s, e, 0);
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.sdk_color_020)),
                        s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts right after this match, which is why matches never
                // overlap.
                tagStart = content.indexOf(key, tagStart) + key.length();
            } else {
                break;
            }
        }
        return builder;
    }
}
