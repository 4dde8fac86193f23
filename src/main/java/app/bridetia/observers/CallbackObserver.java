/*
 * Reacts to LiveData emissions for three unrelated screens from one Observer class. The
 * constructor used fixes kind and stores up to three captured objects, and onChanged casts them
 * back for the matching case. Kind 0 turns a nearby-community lookup into a
 * NearbyMixCommunityResult and marks the view model's completion bit. Kind 1 hands a status byte
 * to FaceEntryShotActivity, and kind 2 wires the uploaded-face panel's door and delete controls.
 */
package app.bridetia.observers;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO;
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse;
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse;
import com.taltevo.android.R;
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils;
import com.taltevo.android.vendor.modual.address.model.Community;
import com.taltevo.android.vendor.modual.address.model.LocateState;
import com.taltevo.android.vendor.modual.address.model.NearbyMixCommunityResult;
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel;
import com.taltevo.android.vendor.module.bridetia.admin.face.FaceEntryShotActivity;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragment;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragmentInitViewsClosure1x1;
import com.taltevo.android.vendor.module.bridetia.main.face.panel.FaceUploadedPanelFragmentInitViewsClosure1x2;
import com.taltevo.rest.community.CommunityInfoDTO;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;


public final class CallbackObserver implements Observer {

    // Selects which observer body runs; set by each constructor.
    public final int kind;
    /**
     * Target, second and third hold the view model, mediator and Application for kind 0; the
     * activity, phone and lookup response for kind 1; and the door TextView, delete button and
     * fragment for kind 2. A cast in onChanged that does not match the constructor used throws a
     * ClassCastException.
     */
    public final Object target;
    public final Object second;
    public final Object third;

    public CallbackObserver(FaceEntryShotActivity faceEntryShotActivity, String phone, FindUserByPhoneResponse response) {
        this.kind = 1;
        this.target = faceEntryShotActivity;
        this.second = phone;
        this.third = response;
    }
    public CallbackObserver(TextView tvSupportDoors, MaterialButton btnDelete, FaceUploadedPanelFragment fragment) {
        this.kind = 2;
        this.target = tvSupportDoors;
        this.second = btnDelete;
        this.third = fragment;
    }
    public CallbackObserver(BaseSwitchCommonAddressViewModel viewModel, MediatorLiveData mediatorLiveData, Application application) {
        this.kind = 0;
        this.target = viewModel;
        this.second = mediatorLiveData;
        this.third = application;
    }
    @Override
    public final void onChanged(Object o1) {
        switch (kind) {
            case 0: {
                BaseSwitchCommonAddressViewModel viewModel = (BaseSwitchCommonAddressViewModel) target;
                MediatorLiveData liveData = (MediatorLiveData) second;
                Application application = (Application) third;
                // Emitted value wraps either the REST response or a Result.Failure.
                Result result = (Result)o1;

                BaseSwitchCommonAddressViewModel.Companion companion = BaseSwitchCommonAddressViewModel.Companion;
                // These checks throw if a captured object or the emitted Result is null, before
                // any state or view is touched.
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(application, "$application");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Object o = ResultValues.rawValue(result);
                // A failed lookup is read as no response, so the code below goes on with a null
                // community instead of throwing.
                PersonFindNearbyMixCommunityWithAggregationRestResponse res = (PersonFindNearbyMixCommunityWithAggregationRestResponse)(o instanceof Result.Failure ? null : o);
                Community community = null;
                // A missing response, or a response without CommunityInfoDTO, leaves community
                // null; only a DTO yields a Community labelled with the nearby string.
                if (res != null) {
                    CommunityInfoDTO dto = res.getResponse();
                    if (dto != null) {
                        community = new Community(SwitchAddressUtils.INSTANCE.change2CommunityModel(dto), application.getString(R.string.nearby));
                    }
                }

                // Sets the lowest bit without clearing the others, so 0 becomes 1 and 2 becomes 3;
                // the Cancel path in UiObserver sets the same bit.
                viewModel.stateCompleted = viewModel.stateCompleted | 1;
                // locateState is set before the mediator value, and the emitted result carries
                // ApiRequestCompleted whether or not a community was built.
                viewModel.locateState.setValue(LocateState.ApiRequestCompleted);
                liveData.setValue(new NearbyMixCommunityResult(LocateState.ApiRequestCompleted, community));
            }
            return;
            case 1: {
                // Passes everything to the activity's static handler: the phone and lookup
                // response captured at construction, plus the emitted value cast to Byte.
                FaceEntryShotActivity.onFaceStatusLoaded((FaceEntryShotActivity)target, (String)second, (FindUserByPhoneResponse)third, (Byte)o1);
            }
            return;
            case 2: {
                TextView tvSupportDoors = (TextView) target;
                MaterialButton btnDelete = (MaterialButton) second;
                FaceUploadedPanelFragment fragment = (FaceUploadedPanelFragment) third;
                FaceRecognitionPhotoDTO dto = (FaceRecognitionPhotoDTO)o1;

                FaceUploadedPanelFragment.Companion companion = FaceUploadedPanelFragment.Companion;
                Intrinsics.checkNotNullParameter(tvSupportDoors, "$tvSupportDoors");
                Intrinsics.checkNotNullParameter(btnDelete, "$btnDelete");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The door-support link shows only for a photo with an id; a null photo or a null
                // id hides it with GONE, which also frees its layout space.
                if (dto == null || dto.getId() == null) {
                    tvSupportDoors.setVisibility(View.GONE);
                } else {
                    tvSupportDoors.setVisibility(View.VISIBLE);
                    tvSupportDoors.setOnClickListener(new FaceUploadedPanelFragmentInitViewsClosure1x1(fragment, dto));
                }
                // The delete listener is attached on every emission, even when dto is null, so the
                // closure gets the photo from the latest emission.
                btnDelete.setOnClickListener(new FaceUploadedPanelFragmentInitViewsClosure1x2(fragment, dto));
            }
            return;
        }
    }
}
