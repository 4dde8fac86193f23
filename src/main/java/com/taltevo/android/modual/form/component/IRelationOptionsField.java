/*
 * Reports the relation option identity ids a field currently has selected.
 */
package com.taltevo.android.modual.form.component;

import java.util.List;

public interface IRelationOptionsField {
    List<Long> getSelectedRelationIdentityIds();
}
