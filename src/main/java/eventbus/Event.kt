package eventbus

/**
 * Anything posted on the analytics bus; each subscriber takes the events of its eventType.
 */
interface Event
