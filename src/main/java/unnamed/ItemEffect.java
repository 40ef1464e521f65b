package unnamed;

/**
 * An effect that an item's model carries.
 */
public final class ItemEffect {
}
