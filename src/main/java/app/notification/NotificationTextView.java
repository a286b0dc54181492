/*
 * Minimal text sink the notification teaser presenter writes localized strings into.
 */
package app.notification;

public abstract interface NotificationTextView
{
  public abstract void setText(String text);
}
