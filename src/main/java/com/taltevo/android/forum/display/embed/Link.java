/*
 * Shows a link embedded in a post in one of two forms, each inflated lazily from its own ViewStub.
 * A LinkDTO whose content type is "create" shows its rich content as plain text. Every other
 * LinkDTO shows its title in a tappable row that redirects to the URL held in its content. On each
 * bind, the form not chosen is hidden if it was inflated earlier.
 */
package com.taltevo.android.forum.display.embed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.forum.activity.PostEmbeddedJsonHelper;
import com.taltevo.android.forum.display.PostView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.link.LinkDTO;

public class Link extends PostView {

    public LinkDTO linkDto;

    public ViewStub linkStub;
    public View linkView;
    public ViewStub richTextStub;
    public View richTextView;
    public TextView contentView;

    public Link(android.app.Activity activity, PostHandler handler, byte postsLevel) {
        super(activity, handler, postsLevel);
    }

    @Override
    public View newView() {
        View embeddedView = View.inflate(activity, R.layout.embed_link, null);

        linkStub = (ViewStub) embeddedView.findViewById(R.id.view_stub_link);
        richTextStub = (ViewStub) embeddedView.findViewById(R.id.view_stub_rich_txt);

        return embeddedView;
    }

    @Override
    public void bindView() {
        linkDto = (LinkDTO) PostEmbeddedJsonHelper.parseEmbeddedJson(post, LinkDTO.class);
        if (linkDto == null) {
            return;
        }

        // 普通链接与富文本
        if (!Utils.isNullString(linkDto.getContentType()) && "create".equals(linkDto.getContentType())) {
            if (linkView != null)
                linkView.setVisibility(View.GONE);
            // ViewStub.inflate throws if the stub was already inflated. The empty catch lets a
            // rebind go on to use richTextView as found by the first inflation.
            try {
                richTextStub.inflate();
                richTextView = view.findViewById(R.id.layout_rich_txt);
            } catch (Exception e){}
            richTextView.setVisibility(View.VISIBLE);

            contentView = (TextView) view.findViewById(R.id.tv_rich_content);
            // Rich text is capped at the configured post line limit and ends in an ellipsis when
            // it is cut.
            contentView.setMaxLines(activity.getResources().getInteger(R.integer.post_content_lines_limit));
            contentView.setEllipsize(TextUtils.TruncateAt.END);

            // Markup tags are stripped so that only the text reaches the TextView.
            String richTxt = StringUtils.stripTags(linkDto.getRichContent());
            contentView.setText(richTxt);
            // The text view is hidden when nothing is left after stripping.
            contentView.setVisibility(Utils.isNullString(richTxt) ? View.GONE : View.VISIBLE);
        } else {
            if (richTextView != null)
                richTextView.setVisibility(View.GONE);
            try {
                // Same one-time inflation as the rich text branch: on a rebind the exception is
                // swallowed and the linkView found earlier is reused.
                linkStub.inflate();
                linkView = view.findViewById(R.id.layout_link);
            } catch (Exception e){}
            linkView.setVisibility(View.VISIBLE);
            contentView = (TextView) view.findViewById(R.id.tv_content);

            // The listener reads linkDto when the row is tapped, so it always follows the most
            // recently bound DTO.
            linkView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (linkDto != null && linkDto.getContent() != null) {
                        // The link's content field is passed to UrlHandler as the target URL.
                        UrlHandler.redirect(activity, linkDto.getContent());
                    }
                }
            });
            // In the link form, tv_content shows the link's title rather than its content.
            contentView.setText(linkDto.getTitle());
        }
    }
}
