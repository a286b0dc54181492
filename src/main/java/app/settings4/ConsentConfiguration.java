package app.settings4;

/**
 * Read-only consent options: template id, enabled flag, boxed legal flag, locale, custom CSS and
 * text template.
 */
public interface ConsentConfiguration {
    String getTemplateId();

    boolean isEnabled();

    /**
     * Boxed Boolean, so an implementation may return null as well as true or false.
     */
    Boolean getLegalFlag();

    String getLocale();

    String getCustomCss();

    String getTextTemplate();

}
