package viewmodel;

/** The view model of a tabbed pager screen, held by TabbedPagerBinding. */
public class PagerViewModel {
}
