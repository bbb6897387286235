package model;

/** The state that LoungeLayout is drawn over (StyledLambda composes it again); its lines read nothing of it. */
public interface LoungeState {
}
