package com.taltevo.android.sdk.track.upload;

import com.taltevo.rest.userBehavior.UserBehaviorDetailDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * The track events of one archived log file.
 */
public class UploadUserBehaviorCommand {

    /**
     * The list is kept as given, so later changes by the caller show up in the request.
     */
    private List<UserBehaviorDetailDTO> details;

    public List<UserBehaviorDetailDTO> getDetails() {
        return details;
    }

    public void setDetails(List<UserBehaviorDetailDTO> details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Printing the command gives its JSON form.
        return StringHelper.toJsonString(this);
    }
}
