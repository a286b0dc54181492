package app.community.screen;

public final class CommunityConstants {
  // The int parameter only marks the generated constructor
  public CommunityConstants(int marker) {
    // Delegates so the private constructor stays the only initialization path.
    this();
  }

  private CommunityConstants() {}
}
