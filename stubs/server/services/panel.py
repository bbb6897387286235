"""Stand-in for the CinemaHQ licence panel (KBPanelConfig): it grants no session. Every request,
sign-in, session check or logout, is refused with 403 and the panel's message."""
import sys, os
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['panel.example']


def handle(request):
    return json_response({'success': False, 'message': 'This panel does not grant sessions.'}, 403)
