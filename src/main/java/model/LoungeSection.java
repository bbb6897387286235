package model;

/** A settings section that SectionBlock draws: its title, and whether its rows show before the title is clicked. */
public final class LoungeSection {
    public final String title;
    public final boolean initiallyExpanded;

    public LoungeSection(String title, boolean initiallyExpanded) {
        this.title = title;
        this.initiallyExpanded = initiallyExpanded;
    }
}
