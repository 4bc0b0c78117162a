/*
 * Holds fixed integer ids, one per named tag, as public constants.
 */
package androidx.fragment;

public final class R$id {
    /**
     * Callers compile these literal values in, so changing one means recompiling them.
     */
    public static final int fragment_container_view_tag = 2131298498;
    public static final int special_effects_controller_view_tag = 2131301648;
    public static final int visible_removing_fragment_view_tag = 2131302750;
}
