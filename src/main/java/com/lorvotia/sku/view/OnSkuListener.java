package com.lorvotia.sku.view;

import com.lorvotia.sku.bean.Sku;
import com.lorvotia.sku.bean.SkuAttribute;

/**
 * Selection events of SkuSelectScrollView.
 */
public interface OnSkuListener {

    /**
     * A value was chosen that does not yet complete a variant.
     */
    void onSelect(SkuAttribute attribute);

    /**
     * A chosen value was tapped again and cleared.
     */
    void onUnselected(SkuAttribute attribute);

    /**
     * Every specification has a value and they name this variant.
     */
    void onSkuSelected(Sku sku);

    /**
     * The choice no longer names a whole variant.
     */
    void onSkuUnSelected();
}
