package hilt.activity

/**
 * Entry point of the activity-retained component (RetainedComponent), through which an activity component
 * is built.
 */
interface ActivityInjector

/**
 * Marks the component that builds activity components.
 */
interface ActivityComponentBuilder
