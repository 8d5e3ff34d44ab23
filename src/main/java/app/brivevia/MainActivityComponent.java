package app.brivevia;

/**
 * The activity component as MainActivity sees it; MainActivity has no injected fields.
 */
public interface MainActivityComponent {
}
