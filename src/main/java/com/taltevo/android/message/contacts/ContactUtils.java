/*
 * Marks a search keyword inside the names of search-result objects by rewriting those names in
 * place.
 */
package com.taltevo.android.message.contacts;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.user.MessageSessionInfoDTO;

import java.util.ArrayList;

public class ContactUtils {

    /**
     * Does nothing when Utils.isNullString(keyword) is true or the list is null. Otherwise the
     * resource string formatted with the keyword replaces every exact, case-sensitive occurrence
     * of the keyword. In GroupDTO and MessageSessionInfoDTO the name itself is overwritten, while
     * for AddressModel the result goes into aliasName and displayName stays unchanged. Other
     * objects, such as Section headers, and null names are skipped. Example: with keyword ab, the
     * name ab-ab has both occurrences replaced.
     */
    public static void highLightContactName(String keyword,ArrayList<Object> contacts){
        if(!Utils.isNullString(keyword) && contacts != null){
            String highlightKeyword = TaltevoApp.getResources().getString(R.string.msg_highlight_keyword, keyword);
            for (Object object : contacts) {
                if (object != null) {
                    if (object instanceof GroupDTO) {
                        GroupDTO item = (GroupDTO) object;
                        if (item.getName() != null) {
                            item.setName(item.getName().replace(keyword, highlightKeyword));
                        }
                    }
                    if (object instanceof AddressModel) {
                        AddressModel item = (AddressModel) object;
                        if (item.getDisplayName() != null) {
                            //高亮后的displayName存入aliasName字段
                            item.setAliasName(item.getDisplayName().replace(keyword, highlightKeyword));
                        }
                    }
                    if (object instanceof MessageSessionInfoDTO) {
                        MessageSessionInfoDTO item = (MessageSessionInfoDTO) object;
                        if (item.getName() != null) {
                            item.setName(item.getName().replace(keyword, highlightKeyword));
                        }
                    }
                }
            }
        }
    }
}
