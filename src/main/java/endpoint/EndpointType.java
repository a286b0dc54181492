package endpoint;

/**
 * Backend endpoint selection, stored by its id under key_selected_endpoint.
 */
public enum EndpointType {
    PROD(0);

    private final int id;

    EndpointType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
