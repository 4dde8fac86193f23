/*
 * Maps a card's router string to the content view class to build, and builds that view with typed
 * arguments parsed from the router's query. Each private field annotated with ViewRouter pairs a
 * router key (host plus path) with a BaseContentView subclass. init reflects over these fields
 * once, from the constructor, and fills two maps keyed by that router key. getViewByStyle parses
 * the router URI and looks up the class through getViewClassByStyle, which falls back to
 * UnSupportContentView. It then configures an ExtraTypes from the annotation's typed parameter
 * lists and converts each query parameter into a Bundle entry with putParsedExtra. Finally it
 * calls the class's (Context, Bundle, LayoutInflater) constructor.
 */
package com.taltevo.android.modual.standardlaunchpad.view.cardextension;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.BaseContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.EnterpriseInfoContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.FlashSaleCantentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAAssociatesContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAEnterpriseNoticeContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.OAMeetingContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.ResourceReservationView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.ServiceAllianceContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.TaskTodoContentView;
import com.taltevo.android.modual.standardlaunchpad.view.cardextension.view.UnSupportContentView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.rongjiang.ProjectIntroductionContenView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.taltevo.android.router.ExtraTypes;

public class CardExtensionViewMapping {

    /**
     * Bundle key under which the full router string is stored as well; community-intro lists it
     * among its string params.
     */
    public static final String ROUTER = "router";

    /**
     * Both maps use the annotation value as key, e.g. workflow/index; if two fields share a value,
     * the one iterated last wins.
     */
    public Map<String, Field> fieldByRouter = new HashMap<>();
    public Map<String, ViewRouter> routerAnnotations = new HashMap<>();


    /**
     * 资源预约
     */
    @ViewRouter(value = "resource-reservation/index",
            stringParams = {"key", "name"})
    private Class<? extends BaseContentView> resourceReservation = ResourceReservationView.class;

    /**
     * 热门项目
     */
    @ViewRouter(value = "service-alliance/index",
            stringParams = {"key", "name"})
    private Class<? extends BaseContentView> serviceAllianceView = ServiceAllianceContentView.class;


    /**
     * 事务
     */
    @ViewRouter(value = "workflow/index",
            longParams = {"moduleId"},
            stringParams = {"serviceType", "displayName"})
    private Class<? extends BaseContentView> taskTodoContentView = TaskTodoContentView.class;

    /**
     * 会议预订
     */
    @ViewRouter(value = "meeting-reservation/index",
            longParams = {"organizationId"})
    private Class<? extends BaseContentView> oaMeetingContentView = OAMeetingContentView.class;

    /**
     * 企业圈子
     */
    @ViewRouter(value = "moments/index",
            longParams = {"organizationId", "appId"})
    private Class<? extends BaseContentView> oaAssociatesContentView = OAAssociatesContentView.class;

    /**
     * 企业公告
     */
    @ViewRouter(value = "enterprise-bulletin/index",
            longParams = {"organizationId"})
    private Class<? extends BaseContentView> oaEnterprisenoticeContentView = OAEnterpriseNoticeContentView.class;



    /**
     * 快递助手 （企业管理）
     */
    @ViewRouter(value = "enterprise-courier/index",
            longParams = {"moduleId"})
    private Class<? extends BaseContentView> enterpriseInfoContentView = EnterpriseInfoContentView.class;

    /**
     * 限时抢
     */
    @ViewRouter(value = "flash-sale/index",
            longParams = {"moduleId"})
    private Class<? extends BaseContentView> flashSaleCantentView = FlashSaleCantentView.class;

    /**
     * 项目介绍
     */
    @ViewRouter(value = "community-intro/index",
            longParams = {"moduleId", "appId"},
            stringParams = {ROUTER})
    private Class<? extends BaseContentView> projectIntroductionContentView = ProjectIntroductionContenView.class;

    /**
     * Created lazily in the synchronized getInstance and reused after that.
     */
    public static CardExtensionViewMapping instance;

    public CardExtensionViewMapping() {
        // The lookups depend on the maps init fills, so it has to run during construction.
        init();
    }

    public static synchronized CardExtensionViewMapping getInstance() {

        if(instance == null) {
            instance = new CardExtensionViewMapping();
        }

        return instance;

    }

    public final void putParsedExtra(ExtraTypes extraTypes, Bundle bundle, String key, String value) {

        // The type is looked up with the raw key first. transfer then may rename the key, and the
        // renamed key is tried only when the raw one had no type (-1). The value is stored under
        // the renamed key.
        int type = extraTypes.getType(key);
        key = extraTypes.transfer(key);
        if (type == -1) {
            type = extraTypes.getType(key);
        }
        // Example: for a key of type 2, the value "12" is stored as long 12. With "abc", the
        // NumberFormatException is swallowed and no entry is written, so the key is simply absent.
        // Types outside 1 to 8 are stored as plain strings.
        switch (type) {
            case 7:
                try {
                    bundle.putByte(key, Byte.parseByte(value));
                } catch (NumberFormatException e) {
                }
                break;
            case 4:
                try {
                    bundle.putShort(key, Short.parseShort(value));
                } catch (NumberFormatException e) {
                }
                break;
            case 1:
                try {
                    bundle.putInt(key, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                }
                break;
            case 2:
                try {
                    bundle.putLong(key, Long.parseLong(value));
                } catch (NumberFormatException e) {
                }
                break;
            case 5:
                try {
                    bundle.putFloat(key, Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
                break;
            case 6:
                try {
                    bundle.putDouble(key, Double.parseDouble(value));
                } catch (NumberFormatException e) {
                }
                break;
            case 3:
                // Boolean parsing cannot fail: anything other than "true", in any letter case,
                // becomes false.
                bundle.putBoolean(key, Boolean.parseBoolean(value));
                break;
            case 8:
                // Only the first character is kept; an empty or null value stores nothing.
                if (!TextUtils.isEmpty(value)) {
                    bundle.putChar(key, value.charAt(0));
                }
                break;
            default:
                bundle.putString(key, value);
                break;
        }
    }

    /**
     * 通过默认路由命中样式 根据默认路由传参
     */
    public BaseContentView getViewByStyle(Context context, LayoutInflater layoutInflater, String router) {

        Uri uri = null;
        String routerKey = "";
        if (!Utils.isNullString(router)) {
            uri = Uri.parse(router);
            routerKey = uri.getHost() + uri.getPath();
        }
        Class<? extends BaseContentView> clazz = getViewClassByStyle(routerKey);

        if (null != clazz) {
            try {
                // Each mapped class needs a (Context, Bundle, LayoutInflater) constructor; without
                // one, NoSuchMethodException is printed and null is returned.
                Constructor<? extends BaseContentView> taskListView =
                        clazz.getDeclaredConstructor(
                                Context.class, Bundle.class, LayoutInflater.class);

                ViewRouter viewRouter = routerAnnotations.get(routerKey);

                // Only the typed lists are handed to ExtraTypes; stringParams is not passed on.
                // For UnSupportContentView there is no annotation, so ExtraTypes stays
                // unconfigured.
                ExtraTypes extraTypes = new ExtraTypes();
                if (null != viewRouter) {
                    extraTypes.setIntExtra(viewRouter.intParams());
                    extraTypes.setLongExtra(viewRouter.longParams());
                    extraTypes.setBooleanExtra(viewRouter.booleanParams());
                    extraTypes.setShortExtra(viewRouter.shortParams());
                    extraTypes.setFloatExtra(viewRouter.floatParams());
                    extraTypes.setDoubleExtra(viewRouter.doubleParams());
                    extraTypes.setByteExtra(viewRouter.byteParams());
                    extraTypes.setCharExtra(viewRouter.charParams());
                }

                // With no URI the bundle stays empty. Otherwise each query parameter is converted,
                // and after them the whole router string is added under ROUTER.
                Bundle bundle = new Bundle();
                if (null != uri) {
                    Set<String> paramsKeys = uri.getQueryParameterNames();

                    if (paramsKeys != null) {
                        for (String key : paramsKeys) {
                            String value = uri.getQueryParameter(key);
                            putParsedExtra(extraTypes, bundle, key, value);
                        }
                    }

                    putParsedExtra(extraTypes, bundle, ROUTER, router);
                }


                // Exceptions thrown inside the view's constructor arrive as
                // InvocationTargetException. Every caught failure is printed and ends in null,
                // which CardExtensionView turns into its error status.
                return taskListView.newInstance(context, bundle, layoutInflater);
            } catch (NullPointerException e) {
                e.printStackTrace();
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

        return null;
    }

    /**
     * 获取默认路由 对应的类
     */
    public Class<? extends BaseContentView> getViewClassByStyle(String router) {

        // Unknown, empty or unreadable router keys all fall back to UnSupportContentView instead
        // of null.
        if (fieldByRouter == null) {
            return UnSupportContentView.class;
        }

        Field field = fieldByRouter.get(router);
        if (field == null) {
            return UnSupportContentView.class;
        } else {
            Class<? extends BaseContentView> clazz;
            try {
                // Reads the class held in this instance's annotated field. Access to the private
                // field is allowed because the reflective call comes from its own class.
                clazz = (Class<? extends BaseContentView>) field.get(this);
                return clazz;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return UnSupportContentView.class;
            }
        }
    }

    /**
     * 添加到 Map
     */
    public void init() {
        // getDeclaredFields includes the private annotated fields, and getAnnotation only sees
        // ViewRouter when that annotation is retained at run time.
        for (Field field : this.getClass().getDeclaredFields()) {
            ViewRouter annotation = field.getAnnotation(ViewRouter.class);
            if (annotation != null) {
                fieldByRouter.put(annotation.value(), field);
                routerAnnotations.put(annotation.value(), annotation);
            }
        }
    }
}
