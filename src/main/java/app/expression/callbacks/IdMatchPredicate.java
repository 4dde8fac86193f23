/*
 * Builds predicates that match list items by id, or a push data type by route, with the
 * constructor picking both the comparison and the item type. test casts each item to the type its
 * selector expects, so an instance may only be applied to collections of that type. Overload
 * resolution picks the constructor from the argument's static type: an Object delete id gives
 * selector 0, a Long gives 1 and a String gives 4.
 */
package app.expression.callbacks;

import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.rest.generalIdiom.IdiomInfo;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.galtemex.rest.ns.sfbgroup.PushDataTypeEnum;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class IdMatchPredicate implements Predicate {

    // Picks which handler this instance runs
    public final int selector;

    public final Object argument;

    public IdMatchPredicate(Object deleteId) {
        this.selector = 0;
        this.argument = deleteId;
    }

    public IdMatchPredicate(Long taskId) {
        this.selector = 1;
        this.argument = taskId;
    }

    public IdMatchPredicate(RemoveTaskFromTodoEvent event) {
        this.selector = 2;
        this.argument = event;
    }

    public IdMatchPredicate(UpdateTaskEvent event) {
        this.selector = 3;
        this.argument = event;
    }

    public IdMatchPredicate(String route) {
        this.selector = 4;
        this.argument = route;
    }


    /**
     * Intrinsics.areEqual is null-safe, so a null id matches only a null delete id.
     */
    private boolean lambda1(IdiomInfo it) {
        Intrinsics.checkNotNullParameter(argument, "$deleteId");
        Intrinsics.checkNotNullParameter(it, "idiomInfo");
        return Intrinsics.areEqual(it.getId(), argument);
    }


    private boolean lambda3(GeneralTaskDTO it) {
        RemoveTaskFromTodoEvent event = (RemoveTaskFromTodoEvent) argument;
        // Entries without an id never match; the event's task id is converted to Long so that
        // equals compares two Long values.
        return it.getId() != null && it.getId().equals(Long.valueOf(event.getTaskId()));
    }


    private boolean lambda4(GeneralTaskDTO it) {
        UpdateTaskEvent event = (UpdateTaskEvent) argument;
        return it.getId() != null && it.getId().equals(event.getTaskId());
    }


    private boolean lambda5(GeneralTaskModel it) {
        Long taskId = (Long) argument;
        // A model with no task DTO never matches.
        return it.getTaskDTO() != null && taskId.equals(it.getTaskDTO().getId());
    }


    private boolean lambda6(PushDataTypeEnum value) {
        String route = (String) argument;
        // The actual matching rule lives in PushDataTypeEnum.matches.
        return PushDataTypeEnum.matches(route, value);
    }

    @Override
    public final boolean test(Object item) {
        switch (selector) {
            case 0:
                return lambda1((IdiomInfo) item);
            case 1:
                return lambda5((GeneralTaskModel) item);
            case 2:
                return lambda3((GeneralTaskDTO) item);
            case 3:
                return lambda4((GeneralTaskDTO) item);
            default:
                return lambda6((PushDataTypeEnum) item);
        }
    }
}
