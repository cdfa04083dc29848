package app.fragment.state

class AdRouter {
    class PageFragment
}
