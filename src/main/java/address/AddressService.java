package address;

/**
 * Validation of postal addresses (alternative payer). The implementation is AddressServiceImpl.
 */
public interface AddressService {
}
