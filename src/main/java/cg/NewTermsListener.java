package cg;

/**
 * Marks the screen that asks the user to accept new community terms
 * (CommunityAcceptNewTermsConditionsActivity).
 */
public interface NewTermsListener {
}
