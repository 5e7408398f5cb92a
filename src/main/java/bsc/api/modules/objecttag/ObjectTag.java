package bsc.api.modules.objecttag;

/**
 * Object tag.
 * Use {@link String} values for custom object tags.
 */
@Deprecated
public enum ObjectTag
{
    /**
     * Constants are sent as their names, so renaming one changes the tag string used by commands.
     */
    RECYCLE_BIN,
    FLOOR,
    ROOM
}
