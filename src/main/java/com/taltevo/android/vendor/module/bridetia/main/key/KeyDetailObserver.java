/*
 * Reacts to observed values for the key detail screen, with one Observer instance per value and
 * kind choosing the branch. Kinds 0 to 7 fill text or toggle visibility in the activity's binding,
 * and kind 7 also stores the hotline in the view model for the dialog click listener. Kind 8 turns
 * a load Result into a UiProgress state. Kind 9 opens the temporary-authorization screen from a
 * key info response, and kind 10 or any other unmatched kind opens the authorization-info screen.
 * Every branch requires a non-null activity and throws if the binding, uiProgress or
 * doorAuthLiteDTO it touches is still unset, so these observers must fire only after those are
 * initialized.
 */
package com.taltevo.android.vendor.module.bridetia.main.key;

import kotlin.Result;
import app.util.misc.ResultValues;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.bridetia.rest.bridetia.BridetiaExtraActionsItemType;
import com.taltevo.bridetia.rest.bridetia.BridetiaKeyExtraActionsDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO;
import com.taltevo.rest.bridetia.DoorAuthLiteDTO;
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityMyKeyDetailBinding;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraCustomFieldModel;
import com.taltevo.android.vendor.module.bridetia.main.key.model.ExtraKeyAuthInfoModel;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import errors.ErrorInfo;

import org.apache.commons.collections4.CollectionUtils;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class KeyDetailObserver implements Observer {
    /**
     * Stored unchanged by the constructor. 0 has its own branch, while 10 and any value outside 0
     * to 9 reach the default branch.
     */
    public final int kind;
    public final MyKeyDetailActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Reused by kinds 2 and 4 as a 1/0 flag; it stays 1 only when the observed value is
        // exactly 1.
        int i = 1;
        switch (kind) {
            case 0:
                String ownerName = (String)obj;
                MyKeyDetailActivity.Companion companion = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null name is passed straight to setText, which clears the label.
                activity.binding.tvOwnerName.setText((CharSequence)ownerName);
                return;
            case 1:
                Byte tempAuthState = (Byte)obj;
                MyKeyDetailActivity.Companion companion2 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only 0 hides and only 1 shows the temporary-auth label, divider and time
                // container; null or any other byte leaves their visibility as it was.
                if (tempAuthState != null && tempAuthState.byteValue() == 0) {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activity.binding.tvTempAuth.setVisibility(View.GONE);
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activity.binding.divider.setVisibility(View.GONE);
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activity.binding.tempTimeContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    if (tempAuthState != null && tempAuthState.byteValue() == 1) {
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activity.binding.tvTempAuth.setVisibility(View.VISIBLE);
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                activity.binding.divider.setVisibility(View.VISIBLE);
                                if (activity.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    activity.binding.tempTimeContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                return;
            case 2:
                Byte showCount = (Byte)obj;
                MyKeyDetailActivity.Companion companion3 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The count label shows only for exactly 1; null or any other value, such as 2,
                // hides it.
                if (showCount == null || showCount.byteValue() != 1) {
                    i = 0;
                }
                if (i != 0) {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activity.binding.tvCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activity.binding.tvCount.setVisibility(View.GONE);
                    }
                }
                return;
            case 3:
                Integer num = (Integer)obj;
                MyKeyDetailActivity.Companion companion4 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count fills the bridetia_limit_count resource string as its single format
                // argument.
                activity.binding.tvCount.setText(activity.getString(R.string.bridetia_limit_count, new Object[]{num}));
                return;
            case 4:
                Byte showTempAuthTo = (Byte)obj;
                MyKeyDetailActivity.Companion companion5 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same rule as kind 2, applied to the temporary-auth-to label in the tool layout:
                // exactly 1 shows it, anything else hides it.
                if (showTempAuthTo == null || showTempAuthTo.byteValue() != 1) {
                    i = 0;
                }
                if (i != 0) {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activity.binding.toolLayout.tvTempAuthTo.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activity.binding.toolLayout.tvTempAuthTo.setVisibility(View.GONE);
                    }
                }
                return;
            case 5:
                String keyName = (String)obj;
                MyKeyDetailActivity.Companion companion6 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Set unconditionally here; kind 6 fills the name only when it is still empty, so
                // a name set by this branch first is kept.
                activity.binding.tvName.setText((CharSequence)keyName);
                return;
            case 6:
                DoorAccessQRKeyDTO doorAccessQRKeyDTO = (DoorAccessQRKeyDTO)obj;
                MyKeyDetailActivity.Companion companion7 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (doorAccessQRKeyDTO != null) {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (TextUtils.isEmpty(activity.binding.tvName.getText()) && !TextUtils.isEmpty((CharSequence)doorAccessQRKeyDTO.getDoorDisplayName())) {
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activity.binding.tvName.setText((CharSequence)doorAccessQRKeyDTO.getDoorDisplayName());
                        }
                    }
                    // The validity text needs both times; if either is missing, tvTime keeps its
                    // previous text. Both times are formatted by DateUtils without year and
                    // milliseconds and fill bridetia_expiry_date as start, then end.
                    if (doorAccessQRKeyDTO.getCreateTimeMs() != null && doorAccessQRKeyDTO.getExpireTimeMs() != null) {
                        Long createTimeMs = doorAccessQRKeyDTO.getCreateTimeMs();
                        Intrinsics.checkNotNullExpressionValue(createTimeMs, "it.createTimeMs");
                        String createTime = DateUtils.getTimeWithOutYearAndMillis(createTimeMs.longValue());
                        Long expireTimeMs = doorAccessQRKeyDTO.getExpireTimeMs();
                        Intrinsics.checkNotNullExpressionValue(expireTimeMs, "it.expireTimeMs");
                        String expireTime = DateUtils.getTimeWithOutYearAndMillis(expireTimeMs.longValue());
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            activity.binding.tvTime.setText(activity.getString(R.string.bridetia_expiry_date, new Object[]{createTime, expireTime}));
                            return;
                        }
                    }
                }
                return;
            case 7:
                List list = (List)obj;
                MyKeyDetailActivity.Companion companion8 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null or empty list hides the hotline row outright.
                if (CollectionUtils.isNotEmpty(list)) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // keep only the hotline actions
                    ArrayList hotlineActions = new ArrayList();
                    for (Object item : list) {
                        BridetiaKeyExtraActionsDTO extraAction = (BridetiaKeyExtraActionsDTO)item;
                        boolean isHotline;
                        // Null entries and entries with no type are dropped; only the HOTLINE code
                        // is kept.
                        if (extraAction == null) {
                            isHotline = false;
                        } else {
                            Byte extraActionType = extraAction.getExtraActionType();
                            isHotline = extraActionType != null && extraActionType.byteValue() == BridetiaExtraActionsItemType.HOTLINE.getCode();
                        }
                        if (isHotline) {
                            hotlineActions.add(item);
                        }
                    }
                    // Each hotline action overwrites both the view model hotline and the label, so
                    // when there are several, the last one in list order wins. If the list has
                    // items but none is a hotline, the row's visibility is left unchanged.
                    Iterator it = hotlineActions.iterator();
                    while (it.hasNext()) {
                        BridetiaKeyExtraActionsDTO bridetiaKeyExtraActionsDTO = (BridetiaKeyExtraActionsDTO)it.next();
                        KeyViewModel viewModel = activity.getViewModel();
                        String extraActionContent = bridetiaKeyExtraActionsDTO.getExtraActionContent();
                        // A null content throws here, before the label is touched, so only an
                        // empty string reaches the hide branch below.
                        Intrinsics.checkNotNullExpressionValue(extraActionContent, "dto.extraActionContent");
                        viewModel.setHotline(extraActionContent);
                        if (activity.binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activity.binding.toolLayout.tvHotline.setText((CharSequence)bridetiaKeyExtraActionsDTO.getExtraActionContent());
                        if (!TextUtils.isEmpty((CharSequence)bridetiaKeyExtraActionsDTO.getExtraActionContent())) {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.toolLayout.hotlineContainer.setVisibility(View.VISIBLE);
                        } else {
                            if (activity.binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activity.binding.toolLayout.hotlineContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (activity.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        activity.binding.toolLayout.hotlineContainer.setVisibility(View.GONE);
                    }
                }
                return;
            case 8:
                Result result = (Result)obj;
                MyKeyDetailActivity.Companion companion9 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // rawValue exposes the boxed result; anything that is not a Result.Failure counts
                // as a successful load.
                Object value = ResultValues.rawValue(result);
                if (!(value instanceof Result.Failure)) {
                    UiProgress uiProgress = activity.uiProgress;
                    if (uiProgress != null) {
                        uiProgress.loadingSuccess();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                        throw null;
                    }
                } else {
                    // Logs the failure message and its cause's message, either of which may be
                    // null.
                    Throwable throwable = ResultValues.exceptionOf(result);
                    Object[] objArr = new Object[2];
                    String message;
                    if (throwable == null) {
                        message = null;
                    } else {
                        message = throwable.getMessage();
                    }
                    objArr[0] = message;
                    String causeMessage = null;
                    Throwable cause;
                    if (!(throwable == null || (cause = throwable.getCause()) == null)) {
                        causeMessage = cause.getMessage();
                    }
                    objArr[1] = causeMessage;
                    Timber.Forest.i("%s, %s", objArr);
                    // Only ErrorInfo failures change the progress view. Code -3 calls
                    // networkblocked, -1 calls networkNo, and any other code shows the
                    // load_data_error_2 message. Other throwables are only logged.
                    if (throwable != null && (throwable instanceof ErrorInfo)) {
                        int code = ((ErrorInfo)throwable).code;
                        if (code != -3) {
                            if (code != -1) {
                                if (activity.uiProgress != null) {
                                    activity.uiProgress.error(activity.getString(R.string.load_data_error_2));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            } else {
                                if (activity.uiProgress != null) {
                                    activity.uiProgress.networkNo();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                    throw null;
                                }
                            }
                        } else {
                            if (activity.uiProgress != null) {
                                activity.uiProgress.networkblocked();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("uiProgress");
                                throw null;
                            }
                        }
                    } else {
                        return;
                    }
                }
            case 9:
                GetUserKeyInfoResponse getUserKeyInfoResponse = (GetUserKeyInfoResponse)obj;
                MyKeyDetailActivity.Companion companion10 = MyKeyDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The response's custom fields are wrapped and serialized to JSON as the last
                // argument for the next screen.
                ExtraCustomFieldModel extraCustomFieldModel = new ExtraCustomFieldModel();
                extraCustomFieldModel.setData(getUserKeyInfoResponse.getCustomFields());
                Timber.Forest forest = Timber.Forest;
                Object[] limitArgs = new Object[3];
                // Logs the count flag, max count and max duration, using the same defaults (0 and
                // 168) as the values passed on below.
                limitArgs[0] = Boolean.valueOf(getUserKeyInfoResponse.getIsAuthByCount() != null && getUserKeyInfoResponse.getIsAuthByCount().byteValue() == 1);
                Integer maxCount = getUserKeyInfoResponse.getMaxCount();
                if (maxCount == null) {
                    maxCount = 0;
                }
                limitArgs[1] = maxCount;
                Integer maxDuration = getUserKeyInfoResponse.getMaxDuration();
                if (maxDuration == null) {
                    maxDuration = 168;
                }
                limitArgs[2] = maxDuration;
                forest.i("%s, %d, %d", limitArgs);
                DoorAccessQRKeyDTO qrInfo = getUserKeyInfoResponse.getQrInfo();
                forest.e("groupType : " + String.valueOf(qrInfo == null ? null : qrInfo.getGroupType()));
                // When code open is supported (the flag is exactly 1), the screen is started with
                // 2 as its second argument; otherwise the path below passes 1. All other arguments
                // are built the same way in both paths.
                if ((getUserKeyInfoResponse.getIsSupportCodeOpen() == null ? 0 : getUserKeyInfoResponse.getIsSupportCodeOpen().byteValue()) == 1) {
                    // doorAuthLiteDTO must be set before this observer fires; if it is null,
                    // control falls through to the uninitialized-property exception below.
                    DoorAuthLiteDTO doorAuthLiteDTO = activity.doorAuthLiteDTO;
                    if (doorAuthLiteDTO != null) {
                        // A missing hardware id or door name becomes an empty string, and a
                        // missing door id becomes 0.
                        String hardwareId = doorAuthLiteDTO.getHardwareId();
                        if (hardwareId == null) {
                            hardwareId = "";
                        }
                        DoorAuthLiteDTO doorAuthLiteDTO2 = activity.doorAuthLiteDTO;
                        if (doorAuthLiteDTO2 != null) {
                            Long doorId = doorAuthLiteDTO2.getDoorId();
                            long doorIdValue = 0;
                            if (doorId != null) {
                                doorIdValue = doorId.longValue();
                            }
                            DoorAuthLiteDTO doorAuthLiteDTO3 = activity.doorAuthLiteDTO;
                            if (doorAuthLiteDTO3 != null) {
                                String doorName = doorAuthLiteDTO3.getDoorName();
                                if (doorName == null) {
                                    doorName = "";
                                }
                                DoorAccessQRKeyDTO keyQrInfo = getUserKeyInfoResponse.getQrInfo();
                                // Group type falls back to 0 when the response has no QR info or
                                // the QR info has no group type.
                                Byte groupType = keyQrInfo == null ? null : keyQrInfo.getGroupType();
                                if (groupType == null) {
                                    groupType = (byte) 0;
                                }
                                // Count authorization holds only when the flag is exactly 1; a
                                // null max count becomes 0 and a null max duration becomes 168.
                                boolean authByCount = getUserKeyInfoResponse.getIsAuthByCount() != null && getUserKeyInfoResponse.getIsAuthByCount().byteValue() == 1;
                                Integer limitCount = getUserKeyInfoResponse.getMaxCount();
                                if (limitCount == null) {
                                    limitCount = 0;
                                }
                                int maxCountValue = limitCount.intValue();
                                Integer limitDuration = getUserKeyInfoResponse.getMaxDuration();
                                if (limitDuration == null) {
                                    limitDuration = 168;
                                }
                                // For example, a response with code open 1, maxCount null and
                                // maxDuration 24 starts the screen with 2, count 0 and duration
                                // 24.
                                AuthorizeTempActivity.actionActivity(activity, 2, hardwareId, doorIdValue, doorName, groupType, authByCount, maxCountValue, limitDuration.intValue(), GsonHelper.toJson(extraCustomFieldModel));
                                return;
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("doorAuthLiteDTO");
                    throw null;
                }
                // Path for when code open is not supported: same argument building as above, but 1
                // is passed.
                DoorAuthLiteDTO doorAuthLiteDTO4 = activity.doorAuthLiteDTO;
                if (doorAuthLiteDTO4 != null) {
                    String hardwareId = doorAuthLiteDTO4.getHardwareId();
                    if (hardwareId == null) {
                        hardwareId = "";
                    }
                    DoorAuthLiteDTO doorAuthLiteDTO5 = activity.doorAuthLiteDTO;
                    if (doorAuthLiteDTO5 != null) {
                        Long doorId = doorAuthLiteDTO5.getDoorId();
                        long doorIdValue = 0;
                        if (doorId != null) {
                            doorIdValue = doorId.longValue();
                        }
                        DoorAuthLiteDTO doorAuthLiteDTO6 = activity.doorAuthLiteDTO;
                        if (doorAuthLiteDTO6 != null) {
                            String doorName = doorAuthLiteDTO6.getDoorName();
                            if (doorName == null) {
                                doorName = "";
                            }
                            DoorAccessQRKeyDTO keyQrInfo = getUserKeyInfoResponse.getQrInfo();
                            Byte groupType = keyQrInfo == null ? null : keyQrInfo.getGroupType();
                            if (groupType == null) {
                                groupType = (byte) 0;
                            }
                            boolean authByCount = getUserKeyInfoResponse.getIsAuthByCount() != null && getUserKeyInfoResponse.getIsAuthByCount().byteValue() == 1;
                            Integer limitCount = getUserKeyInfoResponse.getMaxCount();
                            if (limitCount == null) {
                                limitCount = 0;
                            }
                            int maxCountValue = limitCount.intValue();
                            Integer limitDuration = getUserKeyInfoResponse.getMaxDuration();
                            if (limitDuration == null) {
                                limitDuration = 168;
                            }
                            AuthorizeTempActivity.actionActivity(activity, 1, hardwareId, doorIdValue, doorName, groupType, authByCount, maxCountValue, limitDuration.intValue(), GsonHelper.toJson(extraCustomFieldModel));
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("doorAuthLiteDTO");
                throw null;
            default:
                ExtraKeyAuthInfoModel extraKeyAuthInfoModel = (ExtraKeyAuthInfoModel)obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null model is ignored; otherwise it is serialized to JSON and handed to the
                // authorization-info screen.
                if (extraKeyAuthInfoModel != null) {
                    AuthorizeInfoActivity.Companion.actionActivity(activity, GsonHelper.toJson((Object)extraKeyAuthInfoModel));
                    return;
                }
                return;
        }
    }

    /**
     * Every case stores i and the activity the same way, so kind always equals the value passed
     * in.
     */
    public KeyDetailObserver(MyKeyDetailActivity activity, int i) {
        switch (i) {
            case 10:
                this.kind = i;
                this.activity = activity;
                return;

            case 2:
                this.kind = i;
                this.activity = activity;
                return;
            case 3:
                this.kind = i;
                this.activity = activity;
                return;
            case 4:
                this.kind = i;
                this.activity = activity;
                return;
            case 5:
                this.kind = i;
                this.activity = activity;
                return;
            case 1:
                this.kind = i;
                this.activity = activity;
                return;
            case 6:
                this.kind = i;
                this.activity = activity;
                return;
            case 7:
                this.kind = i;
                this.activity = activity;
                return;
            case 8:
                this.kind = i;
                this.activity = activity;
                return;
            case 9:
                this.kind = i;
                this.activity = activity;
                return;

            default:
                this.kind = i;
                this.activity = activity;
                break;
        }
    }

}
