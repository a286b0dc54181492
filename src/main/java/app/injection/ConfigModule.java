package app.injection;

/**
 * The same bindings as AppModule, under the name the configuration component uses.
 */
public final class ConfigModule extends AppModule {
    private ConfigModule() {
    }
}
