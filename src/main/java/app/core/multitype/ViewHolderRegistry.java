/*
 * Contract for picking and building the holder that fits a given data object.
 */
package app.core.multitype;

public abstract class ViewHolderRegistry {
    public abstract BaseViewHolder createHolder(Object data);
}
