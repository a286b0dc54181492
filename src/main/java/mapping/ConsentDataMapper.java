package mapping;

/**
 * Maps the loaded data for ConsentDataLoader; assigned to it after construction.
 */
public interface ConsentDataMapper {
}
