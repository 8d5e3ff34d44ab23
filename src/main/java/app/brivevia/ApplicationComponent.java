package app.brivevia;

/**
 * The singleton component as the application sees it; the application has no injected fields.
 */
public interface ApplicationComponent {
}
